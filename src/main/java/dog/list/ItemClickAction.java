package dog.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.DogModel;

/**
 * No-argument function object created for each bound row; invoking it passes the dog's current
 * locked flag, the dog and the captured position to the adapter's ItemClickListener.
 */
public final class ItemClickAction extends Lambda implements Function0 {

    public final DogAdapter adapter;
    public final DogModel dog;
    public final int position;

    @Override
    public final Object invoke() {
        DogAdapter.ItemClickListener listener = this.adapter.onClickItem;
        DogModel dog = this.dog;
        // isLocked is read when the click happens, not at bind time, so a dog unlocked after
        // binding reports false.
        listener.onDogClick(dog.isLocked, dog, this.position);
        return Unit.INSTANCE;
    }

    public ItemClickAction(DogAdapter adapter, DogModel dog, int position) {
        super(0);
        this.adapter = adapter;
        this.dog = dog;
        this.position = position;
    }
}
