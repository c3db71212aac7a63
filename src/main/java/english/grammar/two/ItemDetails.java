package english.grammar.two;

/**
 * One menu row: its name and the number (1 to 9) of the image shown beside it.
 */
public class ItemDetails {
	private String name;
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
