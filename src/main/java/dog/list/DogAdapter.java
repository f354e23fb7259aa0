/*
 * RecyclerView adapter that shows DogModel rows with a name, an image and a badge that is visible
 * when the dog is locked. The row at highlightedPosition pulses with a scale animation, and the
 * animations of all other rows are cleared. Each click goes through a 600 ms debounced listener to
 * an ItemClickAction, which reports the dog's locked state, the dog and its position to the
 * ItemClickListener. getAdDogIndexes parses a JSON list of integers from a DataInfo property with
 * Gson.
 */
package dog.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrino.dogtranslate.utils.DataInfo;

import databinding.ItemDogBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.DogModel;

import util.DebouncedClickListener;

public final class DogAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ItemClickListener onClickItem;

    public ArrayList dogs;
    /**
     * Starts as NO_POSITION (-1), so no row pulses until a real position is assigned.
     */
    public int highlightedPosition;

    public static final class AdIndexListType extends bb.b_2<ArrayList<Integer>> {
    }

    public final class DogViewHolder extends RecyclerView.ViewHolder {

        public final ItemDogBinding binding;

        public DogViewHolder(ItemDogBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
    }

    public interface ItemClickListener {

        void onDogClick(boolean isLocked, DogModel dog, int position);
    }

    @Override
    public final int getItemCount() {
        return dogs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemDogBinding binding = ItemDogBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new DogViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DogViewHolder h = (DogViewHolder) holder;
        // The item is looked up through h.c(), while the click action below captures the position
        // argument.
        DogModel dog = (DogModel) dogs.get(h.c());

        // Only the highlighted item pulses.
        if (highlightedPosition != h.c()) {
            // Clearing is needed because a recycled view may still carry the pulse it started for
            // another row.
            h.binding.root.clearAnimation();
        } else {
            pulseImage(h.binding.root);
        }

        h.binding.nameText.setText(context.getResources().getString(dog.nameRes));
        h.binding.image.setImageResource(dog.imageRes);

        h.binding.adBadge.setVisibility(dog.isLocked ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind, so it always captures the dog and position of the
        // latest bind.
        h.binding.root.setOnClickListener(new DebouncedClickListener(600L, new ItemClickAction(this, dog, position)));
    }

    private void pulseImage(View iv) {
        // Scales from 1.0 to 1.3 around the view centre; with 7 repeats in REVERSE mode it runs 8
        // passes of 600 ms, about 4.8 s, and ends back at scale 1.0.
        Animation anim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        anim.setRepeatCount(7);
        anim.setRepeatMode(Animation.REVERSE);

        iv.startAnimation(anim);
    }

    public final ArrayList<Integer> getAdDogIndexes() {
        Type listType = new AdIndexListType().s;
        Intrinsics.checkNotNullExpressionValue(listType, "object : TypeToken<ArrayList<Int?>?>() {}.type");
        // Gson returns null for a null stored string, so callers may receive null instead of a
        // list.
        return (ArrayList<Integer>) new Gson().fromJson(
            (String) DataInfo.listAdsDogDelegate.getValue(DataInfo.INSTANCE, DataInfo.delegatedProperties[3]),
            listType);
    }

    public DogAdapter(Context context, ItemClickListener onClickItem) {
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");

        this.context = context;
        this.onClickItem = onClickItem;
        this.dogs = new ArrayList();
        this.highlightedPosition = RecyclerView.NO_POSITION;
    }
}
