package dog.list;

import ads.AdCallback;

import com.google.gson.Gson;
import com.zalrino.dogtranslate.utils.DataInfo;

import java.util.ArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import model.DogModel;

/**
 * Ad callback for a locked dog; both confirmRemoval and cancelRemoval play the dog through the
 * fragment. confirmRemoval also unlocks the dog, calls the adapter's g with the position, and
 * rewrites the stored JSON list of ad-locked indexes without that position. onDismissed does
 * nothing.
 */
public final class DogRemover extends AdCallback {

    public final DogListFragment fragment;
    public final DogModel dog;
    public final int position;

    public DogRemover(DogListFragment fragment, DogModel dog, int position) {
        this.fragment = fragment;
        this.dog = dog;
        this.position = position;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void confirmRemoval() {
        fragment.playDog(dog, position);

        // Unlock the dog and refresh its row.
        dog.isLocked = false;
        if (fragment.adapter != null) {
            fragment.adapter.g(position);
        }

        final int p = position;

        // Drop this position from the stored list of ad-locked dogs.
        ArrayList<Integer> list = fragment.adapter != null
            ? fragment.adapter.getAdDogIndexes().stream()
                .filter(new Predicate<Integer>() {
                    public boolean test(Integer it) {
                        // Comparing an Integer with an int unboxes it, so this compares values,
                        // and every entry equal to p is dropped, including duplicates.
                        return it != p;
                    }
                }).collect(Collectors.toCollection(ArrayList::new))
            : null;

        // With no adapter there is no list to store, and the stored one is kept.
        if (list == null) {
            return;
        }
        String json = new Gson().toJson(list);

        // Written to the same DataInfo property that getAdDogIndexes reads, so the next read no
        // longer contains this position.
        DataInfo.listAdsDogDelegate.setValue(DataInfo.INSTANCE, DataInfo.delegatedProperties[3], json);
    }

    @Override
    public final void cancelRemoval() {
        fragment.playDog(dog, position);
    }
}
