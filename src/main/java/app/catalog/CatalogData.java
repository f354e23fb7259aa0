/*
 * Builds the fixed catalogs the app shows: a language picker list and two lists of playable dog
 * sounds. Each entry pairs a display label with a code or id and either a drawable or a remote
 * audio path. getLanguages reads the saved language preference to decide which entry is marked
 * selected. The lookup methods rebuild a list on every call, scan it by id and fall back to entry
 * 0. No state is kept between calls.
 */
package app.catalog;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.zalrino.dogtranslate.data.model.LanguageModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import translate.dog.meaning.R;

/**
 * Holds only static builders, and each call creates new lists and new entries, so a caller may
 * change what it receives without affecting later calls.
 */
public final class CatalogData {

    /**
     * Returns a new list whose entry 0 is a default entry tagged with the system locale's language
     * code, followed by eleven fixed languages. Example: a saved preference of "fr" selects the
     * French entry at index 2, while no preference on a device whose default locale is "ru" falls
     * outside the supported codes and selects entry 0.
     */
    public static ArrayList getLanguages(Context mContext) {
        ArrayList languageModelClassList = new ArrayList();

        // The Kotlin null checks fail fast under the given name, so a null Context is rejected
        // before any resource is read.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        String defaultName = mContext.getString(R.string.default_1);
        Intrinsics.checkNotNullExpressionValue(defaultName, "mContext.getString(R.string.default_1)");
        // The default entry's code comes from the system-wide Resources configuration, which can
        // differ from the app's own Locale.getDefault used further down.
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getSystem().configuration.locale.language");
        // The default entry must stay at index 0 because the selection logic below treats index 0
        // specially; the order of the adds is the order shown.
        languageModelClassList.add(new LanguageModel(defaultName, R.drawable.ic_language_default, language));
        String english = mContext.getResources().getString(R.string.english);
        Intrinsics.checkNotNullExpressionValue(english, "mContext.resources.getString(R.string.english)");
        languageModelClassList.add(new LanguageModel(english, R.drawable.flag_united_kingdom, "en"));
        String french = mContext.getResources().getString(R.string.french);
        Intrinsics.checkNotNullExpressionValue(french, "mContext.resources.getString(R.string.french)");
        languageModelClassList.add(new LanguageModel(french, R.drawable.flag_french, "fr"));
        String hindi = mContext.getResources().getString(R.string.hindi);
        Intrinsics.checkNotNullExpressionValue(hindi, "mContext.resources.getString(R.string.hindi)");
        languageModelClassList.add(new LanguageModel(hindi, R.drawable.flag_hindi, "hi"));
        String japanese = mContext.getResources().getString(R.string.japanese);
        Intrinsics.checkNotNullExpressionValue(japanese, "mContext.resources.getString(R.string.japanese)");
        languageModelClassList.add(new LanguageModel(japanese, R.drawable.flag_japanese, "ja"));
        String brazil = mContext.getResources().getString(R.string.brazil);
        Intrinsics.checkNotNullExpressionValue(brazil, "mContext.resources.getString(R.string.brazil)");
        // The Brazil label maps to the generic "pt" code, so a Portuguese preference selects this
        // entry.
        languageModelClassList.add(new LanguageModel(brazil, R.drawable.flag_brazil, "pt"));
        String vietnamese = mContext.getResources().getString(R.string.vietnamese);
        Intrinsics.checkNotNullExpressionValue(vietnamese, "mContext.resources.getString(R.string.vietnamese)");
        languageModelClassList.add(new LanguageModel(vietnamese, R.drawable.flag_vietname, "vi"));
        String korean = mContext.getResources().getString(R.string.korean);
        Intrinsics.checkNotNullExpressionValue(korean, "mContext.resources.getString(R.string.korean)");
        languageModelClassList.add(new LanguageModel(korean, R.drawable.flag_korean, "ko"));
        String turkish = mContext.getResources().getString(R.string.turkish);
        Intrinsics.checkNotNullExpressionValue(turkish, "mContext.resources.getString(R.string.turkish)");
        languageModelClassList.add(new LanguageModel(turkish, R.drawable.flag_turkish, "tr"));
        String spanish = mContext.getResources().getString(R.string.spanish);
        Intrinsics.checkNotNullExpressionValue(spanish, "mContext.resources.getString(R.string.spanish)");
        languageModelClassList.add(new LanguageModel(spanish, R.drawable.flag_spanish, "es"));
        String italian = mContext.getResources().getString(R.string.italian);
        Intrinsics.checkNotNullExpressionValue(italian, "mContext.resources.getString(R.string.italian)");
        languageModelClassList.add(new LanguageModel(italian, R.drawable.flag_italian, "it"));
        String german = mContext.getResources().getString(R.string.german);
        Intrinsics.checkNotNullExpressionValue(german, "mContext.resources.getString(R.string.german)");
        languageModelClassList.add(new LanguageModel(german, R.drawable.flag_german, "de"));
        // A saved language setting wins; only when none was stored does the current default
        // locale's language decide.
        String configLang = PreferenceManager.getDefaultSharedPreferences(mContext).getString("PREF_SETTING_LANGUAGE", null);
        if (configLang == null) {
            configLang = Locale.getDefault().getLanguage();
        }
        // Guards the chosen code before it is compared against the supported codes.
        Intrinsics.checkNotNull(configLang);


        // Mirrors the codes of entries 1 to 11 in the same order; a language added above but not
        // here can never be selected and falls back to entry 0.
        ArrayList supportedCodes = new ArrayList();
        supportedCodes.add("en");
        supportedCodes.add("fr");
        supportedCodes.add("hi");
        supportedCodes.add("ja");
        supportedCodes.add("pt");
        supportedCodes.add("vi");
        supportedCodes.add("ko");
        supportedCodes.add("tr");
        supportedCodes.add("es");
        supportedCodes.add("it");
        supportedCodes.add("de");

        // Every supported code appears on exactly one entry from 1 to 11, so this branch marks one
        // entry; any other code leads to marking entry 0 instead.
        if (supportedCodes.contains(configLang)) {
            int size = languageModelClassList.size();
            for (int i = 0; i < size; i++) {
                // Index 0 is skipped so the default entry is never picked by code match, even when
                // the system language equals a listed code; for example, system "en" with
                // preference "en" marks English, not the default.
                if (i != 0 && Intrinsics.areEqual(((LanguageModel) languageModelClassList.get(i)).getCode(), configLang)) {
                    ((LanguageModel) languageModelClassList.get(i)).setSelected(true);
                }
            }
        } else {
            ((LanguageModel) languageModelClassList.get(0)).setSelected(true);
        }
        return languageModelClassList;
    }


    /**
     * Rebuilds the localized sound list and returns the first entry whose id equals soundId; an
     * unknown id such as 99 or -1 yields entry 0 taken from a second freshly built list.
     */
    public static model.Song findSoundById(Context context, int soundId) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (model.Song song : (ArrayList<model.Song>) getSounds(context)) {
            if (song.id == soundId) {
                return song;
            }
        }
        return (model.Song) getSounds(context).get(0);
    }

    /**
     * Same lookup over the song list that needs no Context, with the same fallback to entry 0 for
     * an unmatched id.
     */
    public static model.Song findDefaultSoundById(int soundId) {
        for (model.Song song : (ArrayList<model.Song>) getDefaultSounds()) {
            if (song.id == soundId) {
                return song;
            }
        }
        return (model.Song) getDefaultSounds().get(0);
    }

    /**
     * Builds fourteen sound entries with ids 0 to 13 equal to their positions; each label is a
     * localized string while the audio path is fixed, so a translation changes the text but not
     * the sound played.
     */
    public static ArrayList getSounds(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList songsList = new ArrayList();
        String attention = context.getString(R.string.get_your_dog_attention_with_this_sound);
        // The message text in each null check only labels the error; it has no effect on the
        // returned value.
        Intrinsics.checkNotNullExpressionValue(attention, "context.getString(R.stri\u2026ttention_with_this_sound)");
        // Ids are passed explicitly and must stay unique, because the lookup returns the first
        // match and a duplicate id would hide the later entry.
        songsList.add(new model.Song(0, attention, "https://cdn.example/dog/audio/dog_sound_Get your dog attention with this sound.mp3"));
        String onlyDogCanHear = context.getString(R.string.only_dog_can_here_this_sound_try_it);
        Intrinsics.checkNotNullExpressionValue(onlyDogCanHear, "context.getString(R.stri\u2026n_here_this_sound_try_it)");
        songsList.add(new model.Song(1, onlyDogCanHear, "https://cdn.example//dog/audio/dog_sound_Only dog can here this sound, try it.mp3"));
        String songReaction = context.getString(R.string.play_this_song_to_see_your_dog_reaction);
        Intrinsics.checkNotNullExpressionValue(songReaction, "context.getString(R.stri\u2026to_see_your_dog_reaction)");
        songsList.add(new model.Song(2, songReaction, "https://cdn.example//dog/audio/dog_sound_Play this song to see your dog reaction.mp3"));
        String relax = context.getString(R.string.play_this_sound_to_make_your_dog_relax);
        Intrinsics.checkNotNullExpressionValue(relax, "context.getString(R.stri\u2026d_to_make_your_dog_relax)");
        songsList.add(new model.Song(3, relax, "https://cdn.example//dog/audio/dog_sound_Play this sound to make your dog relax.mp3"));
        String sleep = context.getString(R.string.play_this_sound_to_puts_your_dog_to_sleep);
        Intrinsics.checkNotNullExpressionValue(sleep, "context.getString(R.stri\u2026o_puts_your_dog_to_sleep)");
        songsList.add(new model.Song(4, sleep, "https://cdn.example//dog/audio/dog_sound_Play this sound to puts your dog to sleep.mp3"));
        String helpPuppy = context.getString(R.string.play_this_sound_to_see_if_your_dog_will_help_puppy);
        Intrinsics.checkNotNullExpressionValue(helpPuppy, "context.getString(R.stri\u2026your_dog_will_help_puppy)");
        songsList.add(new model.Song(5, helpPuppy, "https://cdn.example//dog/audio/dog_sound_Play this sound to see if your dog will help puppy.mp3"));
        String soundReaction = context.getString(R.string.play_this_sound_to_see_your_dog_reaction);
        Intrinsics.checkNotNullExpressionValue(soundReaction, "context.getString(R.stri\u2026to_see_your_dog_reaction)");
        songsList.add(new model.Song(6, soundReaction, "https://cdn.example//dog/audio/dog_sound_Play this sound to see your dog reaction.mp3"));
        String test = context.getString(R.string.test_your_dog_with_this_sound);
        Intrinsics.checkNotNullExpressionValue(test, "context.getString(R.stri\u2026your_dog_with_this_sound)");
        songsList.add(new model.Song(7, test, "https://cdn.example//dog/audio/dog_sound_Test your dog with this sound.mp3"));
        String cuddle = context.getString(R.string.this_sound_will_make_your_dog_come_cuddle_with_you);
        Intrinsics.checkNotNullExpressionValue(cuddle, "context.getString(R.stri\u2026dog_come_cuddle_with_you)");
        songsList.add(new model.Song(8, cuddle, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog come cuddle with you.mp3"));
        String confused = context.getString(R.string.this_sound_will_make_your_dog_confused);
        Intrinsics.checkNotNullExpressionValue(confused, "context.getString(R.stri\u2026l_make_your_dog_confused)");
        songsList.add(new model.Song(9, confused, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog confused.mp3"));
        String excited = context.getString(R.string.this_sound_will_make_your_dog_ecxited);
        Intrinsics.checkNotNullExpressionValue(excited, "context.getString(R.stri\u2026ll_make_your_dog_ecxited)");
        songsList.add(new model.Song(10, excited, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog ecxited.mp3"));
        String crazy = context.getString(R.string.this_sound_will_make_your_dog_go_crazy);
        Intrinsics.checkNotNullExpressionValue(crazy, "context.getString(R.stri\u2026l_make_your_dog_go_crazy)");
        songsList.add(new model.Song(11, crazy, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog go crazy.mp3"));
        String howl = context.getString(R.string.this_sound_will_make_your_dog_howl);
        Intrinsics.checkNotNullExpressionValue(howl, "context.getString(R.stri\u2026_will_make_your_dog_howl)");
        songsList.add(new model.Song(12, howl, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog howl.mp3"));
        String tiltHead = context.getString(R.string.this_sound_will_make_your_dog_tilt_their_head);
        Intrinsics.checkNotNullExpressionValue(tiltHead, "context.getString(R.stri\u2026your_dog_tilt_their_head)");
        songsList.add(new model.Song(13, tiltHead, "https://cdn.example//dog/audio/dog_sound_This sound will make your dog tilt their head.mp3"));

        return songsList;
    }

    /**
     * Builds twelve songs with ids 0 to 11 equal to their positions and labels written directly in
     * code, so these titles are not translated.
     */
    public static ArrayList getDefaultSounds() {
        ArrayList songs = new ArrayList();
        songs.add(new model.Song(0, "Baby Shark For Dog", "https://cdn.example//dog/audio/dog_sound_Baby Shark For Dog.mp3"));
        songs.add(new model.Song(1, "Dog Cupid", "https://cdn.example//dog/audio/dog_sound_Dog Cupid.mp3"));
        songs.add(new model.Song(2, "Dog Despacito", "https://cdn.example//dog/audio/dog_sound_Dog Despacito.mp3"));
        songs.add(new model.Song(3, "Dog Havana", "https://cdn.example//dog/audio/dog_sound_Dog Havana.mp3"));
        songs.add(new model.Song(4, "Dog Love Shot", "https://cdn.example//dog/audio/dog_sound_Dog Love Shot.mp3"));
        songs.add(new model.Song(5, "Dog Solo", "https://cdn.example//dog/audio/dog_sound_Dog Solo.mp3"));
        songs.add(new model.Song(6, "Dogs Like You", "https://cdn.example//dog/audio/dog_sound_Dogs Like You.mp3"));
        songs.add(new model.Song(7, "First Christmas song for dogs", "https://cdn.example//dog/audio/dog_sound_First Christmas song for dogs.mp3"));
        songs.add(new model.Song(8, "Happy Birthday Song For Dog", "https://cdn.example//dog/audio/dog_sound_Happy Birthday Song For Dog.mp3"));
        songs.add(new model.Song(9, "Imagine Dog - Believer", "https://cdn.example//dog/audio/dog_sound_Imagine Dog - Believer.mp3"));
        // The label and the path both carry the same typographic apostrophe, written as an escape.
        songs.add(new model.Song(10, "I\u2019m a happy dog!", "https://cdn.example//dog/audio/dog_sound_I\u2019m a happy dog!.mp3"));
        songs.add(new model.Song(11, "Yes Or Yes", "https://cdn.example//dog/audio/dog_sound_Yes Or Yes.mp3"));
        return songs;
    }

}
