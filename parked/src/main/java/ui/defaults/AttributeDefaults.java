/*
 * Holds one shared V0_2 instance, built once at class load from AttributeDefaultsSource.value.
 */
package ui.defaults;

import Y.V0_2;

public abstract class AttributeDefaults {
    public static final V0_2 defaultAttributes = new V0_2(AttributeDefaultsSource.value);
}
