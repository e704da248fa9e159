// Stand-in for Freshchat's SDK (served by no registry): countries and dialling codes from libphonenumber's
// region data; the default country comes from the SIM/network, else the device locale.
package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.freshchat.consumer.sdk.beans.CountryCode;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodeUtils {
    private static CountryCode forRegion(String region) {
        int dial = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        return new CountryCode(region, new Locale("", region).getDisplayCountry(), dial == 0 ? "" : "+" + dial);
    }

    public static List<CountryCode> getCountryCodes() {
        List<CountryCode> codes = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            codes.add(forRegion(region));
        }
        Collections.sort(codes, (a, b) -> a.getCountryName().compareToIgnoreCase(b.getCountryName()));
        return codes;
    }

    public static CountryCode getDefaultCountryCode(Context context) {
        String region = null;
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            region = telephony.getSimCountryIso();
            if (StringUtils.isEmpty(region)) region = telephony.getNetworkCountryIso();
        }
        if (StringUtils.isEmpty(region)) region = Locale.getDefault().getCountry();
        return forRegion(region.toUpperCase(Locale.US));
    }
}
