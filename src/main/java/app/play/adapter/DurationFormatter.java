/*
 * Emits one formatted duration string to each subscriber. It calls only onNext, never onComplete.
 */
package app.play.adapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

// Formats a duration in seconds as hours:minutes:seconds, or minutes:seconds under an hour.
public final class DurationFormatter<T> implements ObservableOnSubscribe<String> {
    public final long duration;

    public DurationFormatter(long duration) {
        this.duration = duration;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
        // Casting to int truncates durations outside the int range.
        int total = (int) this.duration;
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int seconds = total % 60;
        // 3725 gives hours 1, minutes 2, seconds 5, which formats as " 1:02:05". 125 gives "
        // 2:05", because %2d pads the first field to width 2 with a space.
        String text = hours > 0 ? String.format("%2d:%02d:%02d", hours, minutes, seconds) : String.format("%2d:%02d", minutes, seconds);
        Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
        emitter.onNext(text);
    }
}
