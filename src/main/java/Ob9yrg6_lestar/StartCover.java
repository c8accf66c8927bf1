/*
 * Lays a full-size black view over a given parent and removes it later. A single shared instance
 * holds at most one cover at a time, so show and hide must be called on the same instance in that
 * order.
 */
package Ob9yrg6_lestar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * The start cover: laid over the activity on the first resume, taken away when the game is ready
 */
public class StartCover {
    private static final StartCover INSTANCE = new StartCover();
    /**
     * The cover now shown, or null; it keeps a second one from being added.
     */
    private View cover;

    public static StartCover getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup parent) {
        // While a cover exists, later show calls do nothing until hide clears it.
        if (activity == null || parent == null || cover != null) {
            return;
        }
        cover = new View(activity);
        cover.setBackgroundColor(Color.BLACK);
        parent.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        // It is removed from its current parent, whichever that is; calling hide before show does
        // nothing.
        if (cover != null && cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        // Cleared even if the view was already detached, so the next show makes a new cover.
        cover = null;
    }
}
