package app.play.adapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// Formats a duration in seconds as hours:minutes:seconds, or minutes:seconds under an hour.
public final class DurationFormatter<T> implements ObservableOnSubscribe<String> {
    public final long $this_bindDuration;

    public DurationFormatter(long j) {
        this.$this_bindDuration = j;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
        // The long is cast to int, so values outside the int range wrap.
        int i = (int) this.$this_bindDuration;
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        int i4 = i % 60;
        // Example: 3725 gives " 1:02:05" and 125 gives " 2:05"; the leading field is space-padded
        // to width 2, not zero-padded.
        String str = i2 > 0 ? String.format("%2d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)}, 3)) : String.format("%2d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
        emitter.onNext(str);
    }
}
