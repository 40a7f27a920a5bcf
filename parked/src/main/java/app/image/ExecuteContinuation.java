/*
 * Suspension frame for ImageEngine.executeRequest. On resume it records the value and sets the
 * sign bit of label while leaving its low bits as they are. It then calls executeRequest again
 * with five null arguments and this frame, which carries the saved components, options, data,
 * settings, listener and index.
 */
package app.image;

import components.ComponentSet;

import coroutines.SuspendFrame;

import coil.EventListener;

import options.LoadOptions;
import options.LoadSettings;

public final class ExecuteContinuation extends SuspendFrame {
    // Locals kept across suspension points
    public ImageEngine engine;
    public ComponentSet components;
    public LoadOptions options;
    public Object data;
    public LoadSettings settings;
    public EventListener eventListener;
    public int index;
    public Object result;
    public int label;
    public final ImageEngine owner;

    public ExecuteContinuation(ImageEngine owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, null, null, null, null, this);
    }
}
