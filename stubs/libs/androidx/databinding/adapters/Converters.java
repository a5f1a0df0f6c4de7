/*
 * Stand-in for androidx.databinding.adapters.Converters of the data binding adapters library (not
 * served by the registry): a colour where a drawable is bound.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
