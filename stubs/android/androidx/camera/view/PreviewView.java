// Stand-in for androidx.camera.view.PreviewView (the camera/ML Kit can't run on the JVM): a
// FrameLayout whose one ImageView shows the frames of the Preview it is set on, filling the view
// and centred (PreviewView's default FILL_CENTER).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {

    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frameView::setImageBitmap;
    }
}
