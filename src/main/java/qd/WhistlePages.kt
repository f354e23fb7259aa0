package qd

import androidx.fragment.app.Fragment
import translate.dog.meaning.R

// The eight pages of the whistle lesson (LessonWhistleActivity), in order. Each only shows its layout.
class WhistlePage1Fragment : Fragment(R.layout.fragment_whistle_page_1)
class WhistlePage2Fragment : Fragment(R.layout.fragment_whistle_page_2)
class WhistlePage3Fragment : Fragment(R.layout.fragment_whistle_page_3)
class WhistlePage4Fragment : Fragment(R.layout.fragment_whistle_page_4)
class WhistlePage5Fragment : Fragment(R.layout.fragment_whistle_page_5)
class WhistlePage6Fragment : Fragment(R.layout.fragment_whistle_page_6)
class WhistlePage7Fragment : Fragment(R.layout.fragment_whistle_page_7)
class WhistlePage8Fragment : Fragment(R.layout.fragment_whistle_page_8)
