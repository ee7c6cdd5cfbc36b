/*
 * Draws straight lines of width 5 between two screen points on an AndEngine scene. onCreate hands
 * the context, engine and camera to ini, and onLoadScene stores the scene that addline attaches
 * to. veLine returns an unattached line for the caller to place.
 */
package com.privozo.connect.animal_deluxe;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;

public class DrawLine extends MySprite{

	
	
	
	public int time=500;
	
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		this.ini(mcontext, mengine, mcamara);
	}

	public void onLoadResources() {
	}

	public void onLoadScene(Scene mscene) {
		// addline attaches to this scene, so this must run before it.
		mScene=mscene;
	}

	public void onDestroy() {
	}

	public void addline(Point a,Point b)
	{
		Line line = new Line(a.x,a.y,b.x,b.y,5);
		line.setColor(3,3,3);
		mScene.attachChild(line);
	}
	
	public static Line veLine(Point a,Point b)
	{
		Line _line = new Line(a.x,a.y,b.x,b.y,5);
		_line.setColor(255,255,0);
		return _line;
	}
	
	public static void Remove(ArrayList<Line> listline)
	{
		for(int i=0;i<listline.size();i++)
		{
		}
	}
}
