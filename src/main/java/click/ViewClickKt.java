package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickKt {

    private ViewClickKt() {
    }

    /**
     * Runs action with the view on each click.
     */
    public static <T extends View> void onClick(T view, Function1<? super T, Unit> action) {
        // Replaces any click listener the view already had. The view itself becomes the target
        // passed to action.
        view.setOnClickListener(new ClickListenerAdapter<>(action, view));
    }
}
