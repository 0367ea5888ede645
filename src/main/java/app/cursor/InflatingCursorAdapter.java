/*
 * Base for CursorAdapters that keep a LayoutInflater taken from the context and a layout resource
 * id. The constructor stores the same id in both layoutResource and layoutId.
 */
package app.cursor;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class InflatingCursorAdapter extends CursorAdapter {

    public final LayoutInflater inflater;

    public final int layoutId;

    public final int layoutResource;

    @Deprecated
    public InflatingCursorAdapter(Context context, final int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        this.layoutId = layoutResource;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }
}
