package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws one black 10 px line from the fixed point (250, -10) to the end point. The start lies just
 * above the view's top edge.
 */
public final class LineView extends View {
	int endX;
	int endY;
	
    public LineView(Context context){
	super(context);
}

public void setEndPoint(int end_x,int end_y){
	endX = end_x;
	endY = end_y;
        // Forces a redraw with the new end point. Before the first call the end is (0, 0).
        invalidate();
}

@Override
protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	 Paint paint = new Paint();
	 paint.setStrokeWidth(10);//设置画笔宽度
	 paint.setColor(Color.BLACK);//设置画笔颜色
		canvas.drawLine(250, -10, endX, endY, paint);

}

	
}
