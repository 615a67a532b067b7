package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands its typed target view to a Kotlin function.
 */
public final class ClickListenerAdapter<T extends View> implements View.OnClickListener {
    private final Function1<? super T, Unit> action;
    private final T target;

    public ClickListenerAdapter(Function1<? super T, Unit> action, T target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored. action gets the target held since construction, typed as T.
        action.invoke(target);
    }
}
