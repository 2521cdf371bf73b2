/*
 * Immutable question-and-answer pair compared by value: equals needs both strings to match,
 * hashCode mixes the same two strings, and toString lists them by name.
 */
package unnamed;

public final class ProfileFAQEntry {
    public final String answer;
    public final String question;

    public ProfileFAQEntry(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProfileFAQEntry) {
            ProfileFAQEntry profileFAQEntry = (ProfileFAQEntry) other;
            // Both fields are dereferenced without null checks, so an entry holding a null
            // question or answer throws here and in hashCode.
            if (this.question.equals(profileFAQEntry.question) && this.answer.equals(profileFAQEntry.answer)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.answer.hashCode() + (this.question.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("ProfileFAQEntry(question=", this.question, ", answer=", this.answer, ")");
    }
}
