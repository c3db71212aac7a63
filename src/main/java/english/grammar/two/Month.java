/*
 * Holds a name and a list of strings given to the constructor; the getters return those same
 * references, not copies.
 */
package english.grammar.two;

import java.util.List;

public class Month {
    private String Name;
    private List<String> Cities;

    public Month(String month, List<String> cities) {
        this.Name = month;
        this.Cities = cities;
    }

    public String getName() {
        return Name;
    }

    public List<String> getCities() {
        return Cities;
    }
}
