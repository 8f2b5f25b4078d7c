/*
 * Keeps an ad unit id, a context and a visibility flag set through setVisible; load() only logs
 * the call, returns early when visible but not ready, and does no other work.
 */
package com.prisario.ads;

import android.content.Context;

public class AdBannerLoader{
	private boolean visible = true;
	private boolean loaded = false;
	private boolean ready = true;
	private String unitId;
	private Context context;
	
	
	public AdBannerLoader(Context context,String unitId) {
		this.unitId = unitId;
		this.context = context;
	}
	
	public void load() {
		AdSwitch.log("RectModel", "load()");
		if(visible){
			if(!ready)return;
		}else{
		}
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
