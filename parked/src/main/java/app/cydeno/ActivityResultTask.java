/*
 * Runnable whose single action is fixed at construction by kind, target, request code and payload.
 * Kinds 0 and 1 act on a ResultRegistry. Kind 0 maps the request code to a key, then either hands
 * the result to the registered callback or stores it as a pending parsed result. Kind 1 turns a
 * failed intent sender launch into a result for the same request code through dispatchResult. Any
 * other kind passes the request code, used as an index, and the payload to a LayoutInfoForwarder's
 * receiver.
 */
package app.cydeno;

import android.content.Intent;
import android.content.IntentSender;

import layout.LayoutInfoForwarder;

import result.ActivityResultRecord;
import result.ResultCallback;

import app.util.TaggedHolder;

import java.io.Serializable;

public final class ActivityResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    public ActivityResultTask(Object target, int requestCode, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    // Kind 0 delivers a result, kind 1 reports a failed intent sender launch, any other kind forwards layout info.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultRegistry registry = (ResultRegistry) this.target;
                TaggedHolder taggedHolder = (TaggedHolder) this.payload;
                Serializable obj = (Serializable) taggedHolder.payload;
                String str = (String) registry.keyByRequestCode.get(this.requestCode);
                // A request code with no key in keyByRequestCode drops the result silently.
                if (str != null) {
                    ActivityResultRecord record = (ActivityResultRecord) registry.keyToRecord.get(str);
                    // A missing record and a record without a callback are treated alike, so the
                    // result is stored either way.
                    if ((record != null ? record.callback : null) == null) {
                        // No callback registered yet: keep the parsed result until one is, in place
                        // of any raw one
                        registry.pendingResults.remove(str);
                        registry.parsedPendingResults.put(str, obj);
                    } else {
                        ResultCallback callback = record.callback;
                        // The callback runs only if the key was still in launchedKeys. The key is
                        // removed in the same step, so the callback sees a given launch's result
                        // at most once, and a key not in the set drops the result.
                        if (registry.launchedKeys.remove(str)) {
                            callback.dispatch(obj);
                        }
                    }
                }
                break;
            }
            case 1: {
                ResultRegistry registry = (ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                int requestCode = this.requestCode;
                // The exception travels as an extra on an intent that carries the intent-sender
                // request action. Result code 0 is the platform's cancelled code, so the launch
                // failure arrives as a cancelled result.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                registry.dispatchResult(requestCode, 0, putExtra);
                break;
            }
            default: {
                LayoutInfoForwarder forwarder = (LayoutInfoForwarder) this.target;
                int index = this.requestCode;
                Object layoutInfo = this.payload;
                forwarder.receiver.deliver(index, layoutInfo);
                break;
            }
        }
    }
}
