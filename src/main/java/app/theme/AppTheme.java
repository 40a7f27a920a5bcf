/*
 * Chooses a color scheme and passes it, with the shared typography and the caller's content, to
 * Z_2.a. applyTheme picks one of the two fixed schemes, darkColors or lightColors.
 * applyDynamicTheme, on API 31 and up with dynamicColor set, instead builds a scheme from system
 * color resources on API 34 and up, or from the J1_2 palette of v0_2.i below that. Both methods
 * read the hosting View from LocalView and, outside edit mode, hand an effect object to Y.b_2.h.
 * Each ends by storing a lambda built from its inputs in the scope returned by composer.r();
 * ThemeContentLambda calls applyDynamicTheme again.
 */
package app.theme;

import services.ServiceFactory;

import V.B_2;
import V.J1_2;
import V.Z_2;
import V.v0_2;
import V.y_2;
import V.z_2;

import Y.k_2;
import Y.p_2;
import Y.q0_2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.DialogContentLambda;
import g0.c_2;
import themeupdate.DynamicThemeUpdater;

/**
 * Only static members. darkColors and lightColors are built once from ColorTokens. Each has the
 * primary, secondary and tertiary tokens in color slots 1, 6 and 10 of 32, and 0L in every other
 * color slot.
 */
public abstract class AppTheme {

    /** Dark Color Scheme */
    public static final z_2 darkColors = B_2.c(
            ColorTokens.primaryDark,
            0L,
            0L,
            0L,
            0L,
            ColorTokens.secondaryDark,
            0L,
            0L,
            0L,
            ColorTokens.tertiaryDark,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            -546,
            15
    );

    /** Light Color Scheme */
    public static final z_2 lightColors = B_2.f(
            ColorTokens.primaryLight,
            0L,
            0L,
            0L,
            0L,
            ColorTokens.secondaryLight,
            0L,
            0L,
            0L,
            ColorTokens.tertiaryLight,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            -546,
            15
    );

    /**
     * The caller's darkTheme decides the scheme only when bit 1 of changed is set and composer.w()
     * returns false. In every other run through the main branch it is overwritten before use.
     */
    public static final void applyTheme(
            boolean darkTheme, c_2 content, p_2 composer, int changed) {
        // Both paths through the method start with this V call and end with the r() call. A new
        // branch must keep that framing.
        composer.V(959662821);
        // OR-ing 50 (2 + 16 + 32) forces those three bits on, so the test below depends only on
        // bits 1 and 128 of changed. For example, changed = 0 gives 50, and 50 & 147 = 18.
        int changedFlags = changed | 50;

        // The second argument is false only when bit 128 is set and bit 1 is clear. For example,
        // changed = 128 gives 178, and 178 & 147 = 146, so the else branch runs N() and skips
        // scheme selection and Z_2.a. With changed = 0 the result is 18, which is not 146, so this
        // branch runs.
        if (composer.K(changedFlags & 1, (changedFlags & 147) != 146)) {
            // P() and q() bracket only the step that may overwrite darkTheme.
            composer.P();
            // The supplied darkTheme survives only on this path, where N() is called instead of
            // reading z9.a_2.a.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
            } else {
                // The parameter is replaced here, so the value the caller passed has no effect on
                // the chosen scheme in this case.
                darkTheme = z9.a_2.a(composer);
            }
            composer.q();

            // Both branches assign one of the two static fields, which are shared and never
            // rebuilt. Each calls T with its own constant and then p(false) at once, keeping T and
            // p calls matched one to one.
            z_2 colorScheme;
            if (darkTheme) {
                composer.T(-1181981452);
                composer.p(false);
                colorScheme = darkColors;
            } else {
                composer.T(-1181980427);
                composer.p(false);
                colorScheme = lightColors;
            }

            // The View comes from the LocalView composition local, and the cast requires that
            // value to be a View.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            // isInEditMode is true inside layout tooling. There, no effect object is built and
            // only T(2011521373) runs.
            if (!view.isInEditMode()) {
                composer.T(2013427470);
                // i(view) runs before H() on every pass through this branch.
                boolean viewChanged = composer.i(view);
                Object effect = composer.H();
                // A new ServiceFactory(view, 8) is built and passed to e0 only when i reported
                // true or H() returned k_2.a. Otherwise the object returned by H() is reused as
                // is.
                if (viewChanged || effect == k_2.a) {
                    effect = new ServiceFactory(view, 8);
                    composer.e0(effect);
                }
                // The current object, new or reused, is cast to j9.a_2 and handed to Y.b_2.h. The
                // cast requires ServiceFactory to be a j9.a_2.
                Y.b_2.h((j9.a_2) effect, composer);
            } else {
                composer.T(2011521373);
            }
            // One p(false) follows both view branches and matches whichever T call ran.
            composer.p(false);

            // Z_2.a receives the chosen scheme, null, the shared typography and the caller's
            // content. The trailing 3456 is the same in both theme methods.
            Z_2.a(colorScheme, null, AppTypography.typography, content, composer, 3456);
        } else {
            // On the skipped path only N() runs, so no scheme is chosen and content is not passed
            // on in this run.
            composer.N();
        }
        // r() may return null, and then no lambda is stored. Otherwise scope.d gets a
        // DialogContentLambda holding darkTheme (possibly already overwritten above), content and
        // the original changed.
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogContentLambda(darkTheme, content, changed, 2);
        }
    }

    // ================= Dynamic Theme Composable =================
    public static final void applyDynamicTheme(
            boolean darkTheme,
            boolean dynamicColor,
            boolean preview,
            c_2 content,
            p_2 composer,
            int changed
    ) {
        // Same V/r framing as applyTheme, with its own constant.
        composer.V(2005019072);

        // Same forced bits as applyTheme. With mask 1171 (1 + 2 + 16 + 128 + 1024), the test is
        // false only when bits 128 and 1024 are set and bit 1 is clear. For example, changed =
        // 1152 gives 1202, and 1202 & 1171 = 1170, so the else branch runs N().
        int changedFlags = changed | 50;

        // ================= Determine whether to skip scoping =================
        if (composer.K(changedFlags & 1, (changedFlags & 1171) != 1170)) {
            composer.P();
            // When bit 1 is clear or w() returns true, both flags are replaced. darkTheme comes
            // from z9.a_2.a and dynamicColor becomes true, so with changed = 0 a caller's
            // dynamicColor = false is ignored.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
            } else {
                darkTheme = z9.a_2.a(composer);
                dynamicColor = true;
            }
            composer.q();

            // Every branch below assigns colorScheme. The dynamic scheme is used on API 31
            // (Build.VERSION_CODES.S) and up when dynamicColor holds; otherwise the static dark or
            // light field is used.
            z_2 colorScheme;
            // ================= Dynamic color for Android 12+ =================
            if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The dynamic branch opens with T(1413330567) and is closed by a single p(false)
                // after whichever of its four inner cases ran.
                composer.T(1413330567);
                // The Context comes from the LocalContext composition local. Every color lookup in
                // the four cases below needs it.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());

                // Dark and light are each split at API 34 (UPSIDE_DOWN_CAKE). The android.R.color
                // system_* entries are referenced only behind that check; older releases take
                // fields of the J1_2 returned by v0_2.i(context).
                if (darkTheme) {
                    // Apply dynamic dark theme for Android 14+ (API 34)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Every color is resolved through the shared y_2.a instance with the same
                        // context, and all reads finish before B_2.c runs.
                        y_2 colorResources = y_2.a;
                        long primaryDark = colorResources.a(context, android.R.color.system_primary_dark);
                        long onPrimaryDark = colorResources.a(context, android.R.color.system_on_primary_dark);
                        long primaryContainerDark = colorResources.a(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainerDark = colorResources.a(context, android.R.color.system_on_primary_container_dark);
                        long primaryLight = colorResources.a(context, android.R.color.system_primary_light);
                        long secondaryDark = colorResources.a(context, android.R.color.system_secondary_dark);
                        long onSecondaryDark = colorResources.a(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainerDark = colorResources.a(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainerDark = colorResources.a(context, android.R.color.system_on_secondary_container_dark);
                        long tertiaryDark = colorResources.a(context, android.R.color.system_tertiary_dark);
                        long onTertiaryDark = colorResources.a(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainerDark = colorResources.a(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainerDark = colorResources.a(context, android.R.color.system_on_tertiary_container_dark);
                        long backgroundDark = colorResources.a(context, android.R.color.system_background_dark);
                        long onBackgroundDark = colorResources.a(context, android.R.color.system_on_background_dark);
                        long surfaceDark = colorResources.a(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = colorResources.a(context, android.R.color.system_on_surface_dark);
                        long surfaceVariantDark = colorResources.a(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariantDark = colorResources.a(context, android.R.color.system_on_surface_variant_dark);
                        long surfaceLight = colorResources.a(context, android.R.color.system_surface_light);
                        long onSurfaceLight = colorResources.a(context, android.R.color.system_on_surface_light);
                        long outlineDark = colorResources.a(context, android.R.color.system_outline_dark);
                        long outlineVariantDark = colorResources.a(context, android.R.color.system_outline_variant_dark);
                        long surfaceBrightDark = colorResources.a(context, android.R.color.system_surface_bright_dark);
                        long surfaceDimDark = colorResources.a(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainerDark = colorResources.a(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHighDark = colorResources.a(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighestDark = colorResources.a(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLowDark = colorResources.a(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowestDark = colorResources.a(context, android.R.color.system_surface_container_lowest_dark);

                        // B_2.c takes 32 colors by position, then two ints, so only the order of
                        // this list decides each slot. Slot 5 receives the light primary. Slot 20
                        // gets a second read of system_primary_dark. Slots 21 and 22 receive the
                        // light surface and on-surface colors, and slot 25 is 0L.
                        colorScheme = B_2.c(
                                primaryDark,
                                onPrimaryDark,
                                primaryContainerDark,
                                onPrimaryContainerDark,
                                primaryLight,
                                secondaryDark,
                                onSecondaryDark,
                                secondaryContainerDark,
                                onSecondaryContainerDark,
                                tertiaryDark,
                                onTertiaryDark,
                                tertiaryContainerDark,
                                onTertiaryContainerDark,
                                backgroundDark,
                                onBackgroundDark,
                                surfaceDark,
                                onSurfaceDark,
                                surfaceVariantDark,
                                onSurfaceVariantDark,
                                colorResources.a(
                                        context,
                                        android.R.color.system_primary_dark),
                                surfaceLight,
                                onSurfaceLight,
                                outlineDark,
                                outlineVariantDark,
                                0L,
                                surfaceBrightDark,
                                surfaceContainerDark,
                                surfaceContainerHighDark,
                                surfaceContainerHighestDark,
                                surfaceContainerLowDark,
                                surfaceContainerLowestDark,
                                surfaceDimDark,
                                331350016,
                                0
                        );
                    } else {
                        // Below API 34 the dark scheme comes from palette fields, and each local
                        // can feed several slots. palette.x fills slots 1 and 20, palette.g fills
                        // 15, 17 and 21, palette.s fills 14, 16 and 32, and palette.l fills 18 and
                        // 24.
                        J1_2 palette = v0_2.i(context);
                        long secondaryDark = palette.x;
                        long secondaryContainerDark = palette.A;
                        long onSecondaryContainerDark = palette.z;
                        long tertiaryDark = palette.w;
                        long onTertiaryDark = palette.y;
                        long tertiaryContainerDark = palette.E;
                        long onTertiaryContainerDark = palette.H;
                        long background = palette.G;
                        long onBackgroundDark = palette.D;
                        long surfaceVariantDark = palette.L;
                        long onSurfaceVariantDark = palette.O;
                        long outlineDark = palette.N;
                        long outlineVariantDark = palette.K;
                        long surfaceBright = palette.s;
                        long primaryDark = palette.g;
                        long primaryContainerDark = palette.l;

                        // Fields read directly from palette fill the remaining slots in this
                        // order: i in 19, o in 22, j in 23, then u, m, q, p, n, r and t in 25 to
                        // 31.
                        colorScheme = B_2.c(
                                secondaryDark,
                                secondaryContainerDark,
                                onSecondaryContainerDark,
                                tertiaryDark,
                                onTertiaryDark,
                                tertiaryContainerDark,
                                onTertiaryContainerDark,
                                background,
                                onBackgroundDark,
                                surfaceVariantDark,
                                onSurfaceVariantDark,
                                outlineDark,
                                outlineVariantDark,
                                surfaceBright,
                                primaryDark,
                                surfaceBright,
                                primaryDark,
                                primaryContainerDark,
                                palette.i,
                                secondaryDark,
                                primaryDark,
                                palette.o,
                                palette.j,
                                primaryContainerDark,
                                palette.u,
                                palette.m,
                                palette.q,
                                palette.p,
                                palette.n,
                                palette.r,
                                palette.t,
                                surfaceBright,
                                62914560,
                                0
                        );
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Light counterpart of the API 34 dark case, built through B_2.f with the same
                    // 34-argument layout. Slot 5 takes the dark primary, slot 20 a second read of
                    // system_primary_light, slots 21 and 22 the dark surface pair, and slot 25 is
                    // 0L.
                    y_2 colorResources = y_2.a;
                    long primaryLight = colorResources.a(context, android.R.color.system_primary_light);
                    long onPrimaryLight = colorResources.a(context, android.R.color.system_on_primary_light);
                    long primaryContainerLight = colorResources.a(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainerLight = colorResources.a(context, android.R.color.system_on_primary_container_light);
                    long primaryDark = colorResources.a(context, android.R.color.system_primary_dark);
                    long secondaryLight = colorResources.a(context, android.R.color.system_secondary_light);
                    long onSecondaryLight = colorResources.a(context, android.R.color.system_on_secondary_light);
                    long secondaryContainerLight = colorResources.a(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainerLight = colorResources.a(context, android.R.color.system_on_secondary_container_light);
                    long tertiaryLight = colorResources.a(context, android.R.color.system_tertiary_light);
                    long onTertiaryLight = colorResources.a(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainerLight = colorResources.a(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainerLight = colorResources.a(context, android.R.color.system_on_tertiary_container_light);
                    long backgroundLight = colorResources.a(context, android.R.color.system_background_light);
                    long onBackgroundLight = colorResources.a(context, android.R.color.system_on_background_light);
                    long surfaceLight = colorResources.a(context, android.R.color.system_surface_light);
                    long onSurfaceLight = colorResources.a(context, android.R.color.system_on_surface_light);
                    long surfaceVariantLight = colorResources.a(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariantLight = colorResources.a(context, android.R.color.system_on_surface_variant_light);
                    long surfaceDark = colorResources.a(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = colorResources.a(context, android.R.color.system_on_surface_dark);
                    long outlineLight = colorResources.a(context, android.R.color.system_outline_light);
                    long outlineVariantLight = colorResources.a(context, android.R.color.system_outline_variant_light);
                    long surfaceBrightLight = colorResources.a(context, android.R.color.system_surface_bright_light);
                    long surfaceDimLight = colorResources.a(context, android.R.color.system_surface_dim_light);
                    long surfaceContainerLight = colorResources.a(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHighLight = colorResources.a(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighestLight = colorResources.a(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLowLight = colorResources.a(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowestLight = colorResources.a(context, android.R.color.system_surface_container_lowest_light);

                    colorScheme = B_2.f(
                            primaryLight,
                            onPrimaryLight,
                            primaryContainerLight,
                            onPrimaryContainerLight,
                            primaryDark,
                            secondaryLight,
                            onSecondaryLight,
                            secondaryContainerLight,
                            onSecondaryContainerLight,
                            tertiaryLight,
                            onTertiaryLight,
                            tertiaryContainerLight,
                            onTertiaryContainerLight,
                            backgroundLight,
                            onBackgroundLight,
                            surfaceLight,
                            onSurfaceLight,
                            surfaceVariantLight,
                            onSurfaceVariantLight,
                            colorResources.a(
                                    context,
                                    android.R.color.system_primary_light),
                            surfaceDark,
                            onSurfaceDark,
                            outlineLight,
                            outlineVariantLight,
                            0L,
                            surfaceBrightLight,
                            surfaceContainerLight,
                            surfaceContainerHighLight,
                            surfaceContainerHighestLight,
                            surfaceContainerLowLight,
                            surfaceContainerLowestLight,
                            surfaceDimLight,
                            331350016,
                            0
                    );
                } else {
                    // Light scheme for API 31 to 33 from palette fields. Several fields fill more
                    // than one slot: palette.b fills 14, 16 and 26, palette.r fills 15 and 17,
                    // palette.y fills 1 and 20, and palette.g fills 18 and 29.
                    J1_2 palette = v0_2.i(context);
                    long primaryLight = palette.y;
                    long onPrimaryLight = palette.v;
                    long primaryContainerLight = palette.w;
                    long onPrimaryContainerLight = palette.B;
                    long secondaryLight = palette.x;
                    long onSecondaryLight = palette.F;
                    long secondaryContainerLight = palette.C;
                    long onSecondaryContainerLight = palette.D;
                    long tertiaryLight = palette.I;
                    long onTertiaryLight = palette.M;
                    long tertiaryContainerLight = palette.J;
                    long onTertiaryContainerLight = palette.K;
                    long backgroundLight = palette.P;
                    long onBackgroundLight = palette.b;
                    long surfaceLight = palette.r;
                    long onSurfaceLight = palette.g;
                    long surfaceVariantLight = palette.l;
                    long onSurfaceVariantLight = palette.o;
                    long surfaceDark = palette.d;
                    long onSurfaceDark = palette.k;
                    long outlineLight = palette.i;
                    long outlineVariantLight = palette.u;
                    long surfaceDimTone = palette.h;

                    // Slots are filled by position. palette.e, f, c and a fill slots 27, 28, 30
                    // and 31, and palette.h fills the last color slot.
                    colorScheme = B_2.f(
                            primaryLight,
                            onPrimaryLight,
                            primaryContainerLight,
                            onPrimaryContainerLight,
                            secondaryLight,
                            onSecondaryLight,
                            secondaryContainerLight,
                            onSecondaryContainerLight,
                            tertiaryLight,
                            onTertiaryLight,
                            tertiaryContainerLight,
                            onTertiaryContainerLight,
                            backgroundLight,
                            onBackgroundLight,
                            surfaceLight,
                            onBackgroundLight,
                            surfaceLight,
                            onSurfaceLight,
                            surfaceVariantLight,
                            primaryLight,
                            onSurfaceVariantLight,
                            surfaceDark,
                            onSurfaceDark,
                            outlineLight,
                            outlineVariantLight,
                            onBackgroundLight,
                            palette.e,
                            palette.f,
                            onSurfaceLight,
                            palette.c,
                            palette.a,
                            surfaceDimTone,
                            62914560,
                            0
                    );
                }

                // Closes the group opened by T(1413330567), on all four inner paths.
                composer.p(false);
            } else if (darkTheme) {
                // Fallback when dynamicColor is false or the API is below 31. Each static branch
                // has its own T constant, closed at once by p(false).
                composer.T(-1616971121);
                composer.p(false);
                colorScheme = darkColors;
            } else {
                composer.T(-1616970096);
                composer.p(false);
                colorScheme = lightColors;
            }

            // The View is read again, as in applyTheme.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            // Either the preview flag or edit mode skips the updater entirely, and then only
            // T(1409985698) runs.
            if (!view.isInEditMode() && !preview) {
                composer.T(1413639389);
                // The single | instead of || makes i, g and h all run on every pass, even when an
                // earlier call already returned true.
                boolean inputsChanged = composer.i(view) | composer.g(colorScheme) | composer.h(darkTheme);
                Object effect = composer.H();
                // A new DynamicThemeUpdater is built when any of the view, scheme or darkTheme is
                // reported changed, or when H() returned k_2.a. Otherwise the earlier instance is
                // reused.
                if (inputsChanged || effect == k_2.a) {
                    effect = new DynamicThemeUpdater(view, colorScheme, darkTheme);
                    composer.e0(effect);
                }
                // The current updater is cast to j9.a_2 and passed to Y.b_2.h, as ServiceFactory
                // is in applyTheme.
                Y.b_2.h((j9.a_2) effect, composer);
            } else {
                composer.T(1409985698);
            }
            composer.p(false);

            // Same call as in applyTheme, now with the possibly dynamic scheme.
            Z_2.a(
                    colorScheme,
                    null,
                    AppTypography.typography,
                    content,
                    composer,
                    3456
            );
        } else {
            // On the skipped path only N() runs, so no scheme is built and no updater is touched.
            composer.N();
        }

        // The stored ThemeContentLambda captures darkTheme and dynamicColor after any overwrite
        // above, so a later call through it passes those values, not the caller's originals.
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeContentLambda(darkTheme, dynamicColor, preview, content, changed);
        }
    }
}
