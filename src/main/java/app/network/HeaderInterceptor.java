package app.network;

import android.content.Context;
import android.os.Build;

import be.a0_2;
import be.r_2;
import be.w_2;

import ge.f_2;

import java.time.ZoneId;
import java.util.Locale;

import app.util2.PackageInfoKt;

import xd.l_2;

// Adds device, app and locale information headers to every request
public final class HeaderInterceptor implements r_2 {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final a0_2 a(f_2 chain) {
        // The default locale is read on every request, so a locale change reaches the next
        // request's language and country headers.
        Locale locale = Locale.getDefault();
        w_2 request = chain.f;
        w_2.a_2 builder = new w_2.a_2(request);
        builder.b("X-App-Os-Version", Build.VERSION.RELEASE);
        // The version name is looked up again for every request.
        String versionName = PackageInfoKt.getPackageInfo(context).versionName;
        builder.b("X-App-Version", versionName);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The model name usually already starts with the manufacturer
        builder.b("X-App-Device-Name", !l_2.y0(model, manufacturer) ? manufacturer + " " + model : model);
        builder.b("X-App-Language", locale.getLanguage());
        builder.b("X-App-Country", locale.getCountry());
        builder.b("X-App-Timezone", ZoneId.systemDefault().getId());
        // The rebuilt request goes on down the chain, not chain.f, so the added headers are sent.
        return chain.c(builder.a());
    }
}
