/*
 * Fills the shared text screen with facts about English. The array's first string becomes the
 * yellow heading, and each pair after it becomes a cyan section heading over its white body.
 */
package english.grammar.two;

/**
 * Shows some important facts about the English language.
 */
public class facts extends TextScreen {

	@Override
	String[] content() {
		// The strings after the title go in heading-then-body pairs; an unpaired last string would
		// not be shown by the section loop.
		return new String[] {
				"English Language Facts",
				"One of the most spoken languages",
				"English is the third most spoken language in the world by native speakers, after Chinese and Spanish.",
				"An official language",
				"English is an official language of more countries than any other language.",
				"A language of the world",
				"English is the most widely learned second language, and it is used in science, business, aviation and the internet.",
				"A borrowing language",
				"English has taken many of its words from other languages, such as Latin, French, Greek and Old Norse.",
				"The most used letter",
				"E is the most common letter in English, and the most used word is \"the\"."
		};
	}
}
