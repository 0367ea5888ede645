package app.network;

import android.content.Context;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.time.ZoneId;
import java.util.Locale;

import app.util.PackageInfoKt;

// Adds device, app and locale information headers to every request
public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The default locale is read on every request, so a locale change reaches the next
        // request's language and country headers.
        Locale locale = Locale.getDefault();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("X-App-Os-Version", Build.VERSION.RELEASE);
        // The version name is looked up again for every request.
        String versionName = PackageInfoKt.getPackageInfo(context).versionName;
        builder.header("X-App-Version", versionName);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The model name usually already starts with the manufacturer
        builder.header("X-App-Device-Name", !model.startsWith(manufacturer) ? manufacturer + " " + model : model);
        builder.header("X-App-Language", locale.getLanguage());
        builder.header("X-App-Country", locale.getCountry());
        builder.header("X-App-Timezone", ZoneId.systemDefault().getId());
        // The rebuilt request goes on down the chain, not chain.request(), so the added headers are sent.
        return chain.proceed(builder.build());
    }
}
