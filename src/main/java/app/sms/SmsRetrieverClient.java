/*
 * Holds one static r5.a_2 value, built once from the name "SmsRetriever.API", a
 * SmsRetrieverClientBuilder and a new r5.a_2.f_2, and passes it to the superclass c on every
 * construction.
 */
package app.sms;

import android.app.Activity;

import googleapi.c;

public abstract class SmsRetrieverClient extends c<r5.a_2.c.c_2> {
    public static final r5.a_2<r5.a_2.c.c_2> smsRetrieverApi;

    static {
        r5.a_2.f_2 clientKey = new r5.a_2.f_2<>();
        SmsRetrieverClientBuilder smsRetrieverClientBuilder = new SmsRetrieverClientBuilder();
        smsRetrieverApi = new r5.a_2<>("SmsRetriever.API", smsRetrieverClientBuilder, clientKey);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, smsRetrieverApi, c.a_2.b);
    }
}
