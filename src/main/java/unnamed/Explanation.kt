package unnamed

/** A title with its explanation, behind an info button whose icon ScreenLambda2 case 4 draws. */
class Explanation(@JvmField val title: String, @JvmField val text: String)
