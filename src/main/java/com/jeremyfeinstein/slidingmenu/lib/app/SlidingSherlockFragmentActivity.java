/*
 * Puts a helper object in the middle of the SherlockFragmentActivity lifecycle. onCreate builds
 * the helper, and later callbacks pass their arguments on to it: post-create, saving state,
 * setting content, key-up handling and view lookup. Each content setter overload passes its view
 * down to the two-argument form, so every content view reaches the helper through one path. The
 * getter and the behind-content, show-content and action-bar methods call the helper directly.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingSherlockFragmentActivity extends SherlockFragmentActivity
{
	private SlidingActivityHelper helper;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every other method here calls methods on this field, so none of them can work before
		// onCreate has run.
		this.helper = new SlidingActivityHelper(this);
		this.helper.a(savedInstanceState);
	}
	
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		this.helper.b(savedInstanceState);
	}
	
	@Override
	public View findViewById(int id) {
		// The helper is asked for the id only when the activity's own view hierarchy has no view
		// with that id.
		View v = super.findViewById(id);
		if (v != null)
			return v;
		return this.helper.a(id);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.helper.c(outState);
	}
	
	@Override
	public void setContentView(int id) {
		// Inflating with a null root drops the layout's root parameters; the overload below
		// supplies fill-parent parameters in their place.
		setContentView(getLayoutInflater().inflate(id, null));
	}
	
	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		this.helper.a(v, params);
	}
	
	public void setBehindContentView(int id) {
		setBehindContentView(getLayoutInflater().inflate(id, null));
	}
	
	public void setBehindContentView(View view) {
		setBehindContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams) {
		this.helper.b(view, layoutParams);
	}
	
	public SlidingMenu getSlidingMenu() {
		return this.helper.a();
	}
	
	public void showContent() {
		this.helper.b();
	}
	
	public void setSlidingActionBarEnabled(boolean slidingActionBarEnabled) {
		this.helper.a(slidingActionBarEnabled);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The helper gets the key first, and super.onKeyUp sees the event only when the helper
		// returns false.
		boolean b = this.helper.a(keyCode, event);
		if (!b) 
			b = super.onKeyUp(keyCode, event);
		return b;
	}
}
