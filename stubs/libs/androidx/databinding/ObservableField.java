/*
 * Stand-in for androidx.databinding.ObservableField of the data binding runtime (not served by the
 * registry): a value whose observers hear of each change.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        // This skips equal values; the library skips only the identical object.
        if (!Objects.equals(value, mValue)) {
            mValue = value;
            notifyChange();
        }
    }
}
