/*
 * Supplies clients for the static API value in SmsRetrieverClient. buildClient hands the context,
 * looper, settings and both callbacks to a new h_2 and does not use the options argument.
 */
package app.sms;

import android.content.Context;
import android.os.Looper;

import f6.h_2;

import s5.c;
import s5.j_2;

import t5.d_2;

public final class SmsRetrieverClientBuilder extends r5.a_2.a_3<h_2, r5.a_2.c.c_2> {
    @Override
    public final r5.a_2.e_2 buildClient(Context context, Looper looper, d_2 clientSettings, r5.a_2.c options, c connectionCallbacks, j_2 connectionFailedListener) {
        return new h_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
