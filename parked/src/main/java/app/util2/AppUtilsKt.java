package app.util2;

import intrinsics.CoroutineIntrinsicsKt;

import compose.Composer;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.Function2;

import coroutines.Continuation2;

import dispatch.DispatchedTaskKt;

import lang.UnitObject;

import result.CoroutineResults;

/**
 * Stateless holder of top-level helpers; never instantiated.
 */
public abstract class AppUtilsKt {
  // The night bits of the UI mode (mask 0x30) equal UI_MODE_NIGHT_YES (0x20).
  public static final boolean isDarkTheme(final Composer $composer) {
    // Any uiMode without the night bit, including UI_MODE_NIGHT_UNDEFINED (0x00) or NO (0x10),
    // counts as light.
    return (((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }

  // If starting the coroutine fails, the completion receives the failure before it is rethrown.
  public static void startCoroutineCatching(final Function2 coroutineBlock, final Continuation2 receiver, final Continuation2 completion) {
    // The completion is resumed with the failure before the rethrow, so anything waiting on it is
    // not left suspended when creation, interception or the first resume throws.
    try {
      DispatchedTaskKt.resume(CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(receiver, completion, coroutineBlock)), UnitObject.INSTANCE);
    } catch (final Throwable e) {
      completion.resumeWith(CoroutineResults.failure(e));
      throw e;
    }
  }
}
