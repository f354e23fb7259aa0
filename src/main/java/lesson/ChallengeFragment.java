package lesson;

import androidx.fragment.app.Fragment;

/**
 * Challenge page of the game screen (page 2). The game code only places it in the pager; it shows
 * its layout.
 */
public final class ChallengeFragment extends Fragment {
    public ChallengeFragment() {
        super(translate.dog.meaning.R.layout.fragment_challenge);
    }
}
