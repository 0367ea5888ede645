/*
 * Serves three kinds of click, chosen by the type code. 0 opens a URL from a context, 1 forwards
 * the clicked notice item to the adapter's onItemClick, and any other value passes a terms URI to
 * a callback. The runtime types of first and second depend on type, and the casts in onClick fail
 * if the constructor gets a mismatched pair.
 */
package app.localtop;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.NoticeAdapter;
import app.main.ui.NoticeViewHolder;
import app.ui.terms.AppHelper;

import com.Belnetro.Regionpay.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; all values other than 0 and 1 take the default branch.
     */
    public final int type;
    /**
     * Holds the URL string for type 0, the NoticeAdapter for type 1, and the Function1 callback
     * otherwise.
     */
    public final Object first;
    /**
     * Holds the Context for type 0, the NoticeViewHolder for type 1, and the Uri handed to the
     * callback otherwise.
     */
    public final Object second;

    public MultiClickListener(Object firstArg, int kind, Object secondArg) {
        this.type = kind;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                String url = (String) first;
                Context context = (Context) second;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(context, "$context");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // ACTION_VIEW goes to whatever app handles the URI. If none does, the catch
                    // logs the error and shows an alert dialog instead of letting the exception
                    // escape.
                    context.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    Log.e("RegionPAY", e.toString());
                    String string = context.getString(R.string.error_browser_not_found_title);
                    String message = context.getString(R.string.error_browser_not_found_message);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…rowser_not_found_message)");
                    AppHelper.showAlertDialog(context, string, message, null);
                    break;
                }
            case 1:
                NoticeAdapter adapter = (NoticeAdapter) first;
                RecyclerView.ViewHolder holder = (NoticeViewHolder) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // The item is looked up at click time from the adapter's current list, so it
                // matches the row's present position rather than its position at bind time.
                Object item = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(absoluteAdapterPosition)");
                ((Function1) adapter.onItemClick).invoke(item);
                break;
            default:
                Function1 onClickTerms = (Function1) first;
                Uri termsUri = (Uri) second;
                Intrinsics.checkNotNullParameter(onClickTerms, "$onClickTerms");
                Intrinsics.checkNotNullExpressionValue(termsUri, "uri");
                onClickTerms.invoke(termsUri);
                break;
        }
    }
}
