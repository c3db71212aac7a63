/*
 * Fills the shared text screen with the privacy policy, the terms of use and the support note. The
 * first string is the heading, and the rest are heading-and-body pairs.
 */
package english.grammar.two;

/**
 * Shows the privacy policy and the support information.
 */
public class terms extends TextScreen {

	@Override
	String[] content() {
		// Three pairs follow the heading. DrawerScreensTest checks the heading text, so rewording
		// it breaks that test.
		return new String[] {
				"Terms & Conditions",
				"Privacy Policy",
				"This application shows ads through AdMob and AppLovin. Before ads are requested, the consent form asks for your consent where it is required, and the ad services may use device data to show ads as the consent allows. The application itself collects and stores no personal information.",
				"Terms of Use",
				"The lessons are offered to help you learn English grammar. By using this application you agree to these terms and to the privacy policy above.",
				"Support",
				"For questions, comments or feedback, use the Rate option in the menu to reach this application's page in the store and leave your comments there."
		};
	}
}
