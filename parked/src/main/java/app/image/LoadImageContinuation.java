/*
 * Suspension frame for the static ImageEngine.execute path. It keeps the load request plus the
 * same component, option, data, settings, listener and index locals that the executeRequest frame
 * keeps. Resuming stores the value, sets the sign bit of label while keeping its low bits, and
 * re-enters execute with owner, six null arguments and this frame.
 */
package app.image;

import components.ComponentSet;

import coroutines.SuspendFrame;

import coil.EventListener;

import request.LoadRequest;

import options.LoadOptions;
import options.LoadSettings;

public final class LoadImageContinuation extends SuspendFrame {
    // Locals kept across suspension points
    public ImageEngine engine;
    public LoadRequest request;
    public ComponentSet components;
    public LoadOptions options;
    public Object data;
    public LoadSettings settings;
    public EventListener eventListener;
    public int index;
    public Object result;
    public int label;
    public final ImageEngine owner;

    public LoadImageContinuation(ImageEngine owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageEngine.execute(this.owner, null, null, null, null, null, null, this);
    }
}
