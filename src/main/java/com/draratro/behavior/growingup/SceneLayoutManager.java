/*
 * Places draggable pieces into a scene's FrameLayout and gives each one its touch listener. Every
 * size and position is a ratio of the screen width and height passed in, multiplied out and then
 * truncated to int pixels. Tidy-doing pieces get TidyDragTouchListener, which uses both a start
 * layout and a resting layout and writes the piece flags here. Tidy-not-do pieces get
 * DragTouchListener, and the walk piece gets WalkDragTouchListener with a fixed drop box. Each
 * method looks up its container by id, so the activity's layout holding that id must already be
 * set, or container is null and addView throws.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Eagerly created singleton. The five piece flags live here; TidyDoingActivity clears them at the
 * start of each visit.
 */
public final class SceneLayoutManager {
    /**
     * Built when the class loads, so getInstance never returns null and every caller shares one
     * set of flags.
     */
    private static SceneLayoutManager instance = new SceneLayoutManager();
    /**
     * TidyDragTouchListener sets a flag to true when the matching piece lands in its area and back
     * to false when it is dropped outside.
     */
    Boolean pieceOneDone = Boolean.valueOf(false);
    Boolean pieceTwoDone = Boolean.valueOf(false);
    Boolean pieceThreeDone = Boolean.valueOf(false);
    Boolean pieceFourDone = Boolean.valueOf(false);
    Boolean pieceFiveDone = Boolean.valueOf(false);

    private SceneLayoutManager() {
    }

    public static SceneLayoutManager getInstance() {
        return instance;
    }

    /**
     * For example, on a 1280x800 screen a widthRatio of 0.1 makes the piece 128 px wide, and an
     * areaLeftRatio of 0.5 puts the target area at x 640. The pos ratios set the starting spot,
     * and the area ratios set both the drop bounds and the resting layout.
     */
    public void placeTidyPiece(Activity activity, ImageView piece, int drawableRes, double posLeftRatio, double posTopRatio,
                               double widthRatio, double heightRatio, double areaLeftRatio, double areaTopRatio,
                               double areaWidthRatio, double areaHeightRatio, int screenWidth, int screenHeight) {
        Log.i("onCreate", "onCreate3");

        double width = screenWidth;
        double height = screenHeight;
        double pieceW = width * widthRatio;
        double pieceH = height * heightRatio;
        double areaLeft = width * areaLeftRatio;
        double areaTop = height * areaTopRatio;
        double areaW = width * areaWidthRatio;
        double areaH = height * areaHeightRatio;

        // Margins count from the container's top-left. These params give the
        // piece the target area's size and spot once it is dropped there.
        FrameLayout.LayoutParams restingParams = new FrameLayout.LayoutParams((int) areaW, (int) areaH, Gravity.LEFT);
        restingParams.setMargins((int) areaLeft, (int) areaTop, 0, 0);

        FrameLayout container = (FrameLayout) activity.findViewById(R.id.tidydoinglayout);
        // This is the start layout; the listener reapplies these same params when the piece is
        // dropped outside its area, which sends it back here.
        FrameLayout.LayoutParams dragParams = new FrameLayout.LayoutParams((int) pieceW, (int) pieceH, Gravity.LEFT);
        dragParams.setMargins((int) (width * posLeftRatio), (int) (height * posTopRatio), 0, 0);
        piece.setBackgroundResource(drawableRes);
        container.addView(piece, dragParams);
        // The area values are passed twice: as raw hit bounds tested against the screen touch
        // point, and inside restingParams.
        piece.setOnTouchListener(new TidyDragTouchListener(this, pieceW, pieceH, areaLeft, areaW, areaTop, areaH,
                restingParams, activity, dragParams));
    }

    /**
     * Uses the same ratio math as placeTidyPiece but has no target area; the piece only gets
     * DragTouchListener, whose behaviour depends on the piece's tag.
     */
    public void placeTidyNotDoPiece(Activity activity, ImageView piece, int drawableRes, double posLeftRatio, double posTopRatio,
                                    double widthRatio, double heightRatio, int screenWidth, int screenHeight) {
        Log.i("onCreate", "onCreate3");

        double width = screenWidth;
        double height = screenHeight;

        FrameLayout container = (FrameLayout) activity.findViewById(R.id.tidynotdolayout);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * widthRatio), (int) (height * heightRatio), Gravity.LEFT);
        params.setMargins((int) (width * posLeftRatio), (int) (height * posTopRatio), 0, 0);
        piece.setBackgroundResource(drawableRes);
        container.addView(piece, params);
        piece.setOnTouchListener(new DragTouchListener(this, piece, activity));
    }

    /**
     * All sizes here are fixed ratios. On a 1280x800 screen the piece is 88x70 px, starts at (822,
     * 620), and its drop box begins at (1092.864, 502.4).
     */
    public void placeWalkPiece(Activity activity, ImageView piece, int screenWidth, int screenHeight) {
        Log.i("onCreate", "onCreate3");

        double width = screenWidth;
        double height = screenHeight;
        double pieceW = width * 0.0688d;
        double pieceH = height * 0.088d;

        FrameLayout container = (FrameLayout) activity.findViewById(R.id.walkdoinglayout);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) pieceW, (int) pieceH, Gravity.LEFT);
        params.setMargins((int) (width * 0.6425d), (int) (height * 0.776d), 0, 0);
        piece.setBackgroundResource(R.drawable.yilaguan);
        container.addView(piece, params);
        // The drop box reuses the piece's own unrounded width and height as its size; its left-top
        // sits at 0.8538 of the screen width and 0.628 of the screen height.
        piece.setOnTouchListener(new WalkDragTouchListener(this, 0.8538d * width, pieceW, 0.628d * height, pieceH,
                piece, activity, params));
    }
}
