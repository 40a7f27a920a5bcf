// Stands in for an R8 string-concatenation outline (com.google.android.gms.ads.internal.client.a_2).
package com.google.android.gms.ads.internal.client;

public class a_2 {
    public static String i(String a, String b) {
        return a + b;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    // m = a builder's text followed by two more strings.
    public static String m(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
