/*
 * Builds once, in a static initializer, the M1_2 typography that both AppTheme methods hand to
 * Z_2.a. A family of seven Noto Kufi Arabic font resources, each paired with a t_2 constant, backs
 * six of the seven L_2 styles. The fourth style uses i.a instead.
 */
package app.theme;

import U0.L_2;

import V.M1_2;

import Y0.i;
import Y0.l;
import Y0.t_2;
import Y0.z_2;

import bravifen.caller.ids.R;

// ================= Typography =================
public abstract class AppTypography {

    /**
     * Assigned only in the static block below; being final, it cannot be reassigned anywhere else.
     */
    public static final M1_2 typography;

    static {
        // ---------- Kufi ----------
        l kufiFontFamily = new l(
                X8.l.J(new z_2[]{
                        V4.b_2.a(R.font.noto_kufi_arabic_extra_light, t_2.b),
                        V4.b_2.a(R.font.noto_kufi_arabic_light, t_2.c),
                        V4.b_2.a(R.font.noto_kufi_arabic_regular, t_2.d),
                        V4.b_2.a(R.font.noto_kufi_arabic_medium, t_2.e),
                        V4.b_2.a(R.font.noto_kufi_arabic_semi_bold, t_2.f),
                        V4.b_2.a(R.font.noto_kufi_arabic_bold, t_2.q),
                        V4.b_2.a(R.font.noto_kufi_arabic_extra_bold, t_2.r)
                })
        );

        // Kufi and Roboto fonts together; only checked, never used as a family
        z_2[] allFonts = new z_2[]{
                V4.b_2.a(R.font.noto_kufi_arabic_extra_light, t_2.b),
                V4.b_2.a(R.font.noto_kufi_arabic_light, t_2.c),
                V4.b_2.a(R.font.noto_kufi_arabic_regular, t_2.d),
                V4.b_2.a(R.font.noto_kufi_arabic_medium, t_2.e),
                V4.b_2.a(R.font.noto_kufi_arabic_semi_bold, t_2.f),
                V4.b_2.a(R.font.noto_kufi_arabic_bold, t_2.q),
                V4.b_2.a(R.font.noto_kufi_arabic_extra_bold, t_2.r),
                V4.b_2.a(R.font.roboto_light, t_2.b),
                V4.b_2.a(R.font.roboto_light, t_2.c),
                V4.b_2.a(R.font.roboto_regular, t_2.d),
                V4.b_2.a(R.font.roboto_medium, t_2.e),
                V4.b_2.a(R.font.roboto_black, t_2.f),
                V4.b_2.a(R.font.roboto_bold, t_2.q),
                V4.b_2.a(R.font.roboto_bold, t_2.r)
        };
        // The 14 checked entries repeat the Kufi pairs and add Roboto ones. roboto_light backs
        // both t_2.b and t_2.c, and roboto_bold backs both t_2.q and t_2.r. If X8.l.J of the array
        // is empty, a1.a_2.b receives the message.
        if (X8.l.J(allFonts).isEmpty()) {
            a1.a_2.b("At least one font should be passed to FontFamily");
        }


        // M1_2 takes seven L_2 styles by position, then 3135. Every style passes 0L first, 0 sixth
        // and 16645977 last. Styles 1 to 3 use t_2.u with z(0) and z(28), at z(18), z(14) and
        // z(12). Styles 4 to 7 use t_2.s with y(0.5) and z(24). Style 4 is at z(16) with i.a, and
        // styles 5 to 7 are at z(18), z(14) and z(12) with the Kufi family.
        typography = new M1_2(
                new L_2(
                        0L,
                        M2.t_2.z(18),
                        t_2.u,
                        kufiFontFamily,
                        M2.t_2.z(0),
                        0,
                        M2.t_2.z(28),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(14),
                        t_2.u,
                        kufiFontFamily,
                        M2.t_2.z(0),
                        0,
                        M2.t_2.z(28),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(12),
                        t_2.u,
                        kufiFontFamily,
                        M2.t_2.z(0),
                        0,
                        M2.t_2.z(28),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(16),
                        t_2.s,
                        i.a,
                        M2.t_2.y(0.5),
                        0,
                        M2.t_2.z(24),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(18),
                        t_2.s,
                        kufiFontFamily,
                        M2.t_2.y(0.5),
                        0,
                        M2.t_2.z(24),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(14),
                        t_2.s,
                        kufiFontFamily,
                        M2.t_2.y(0.5),
                        0,
                        M2.t_2.z(24),
                        16645977
                ),
                new L_2(
                        0L,
                        M2.t_2.z(12),
                        t_2.s,
                        kufiFontFamily,
                        M2.t_2.y(0.5),
                        0,
                        M2.t_2.z(24),
                        16645977
                ),
                3135
        );
    }
}
