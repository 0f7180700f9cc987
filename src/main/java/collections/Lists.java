package collections;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    // A new list with the elements in iteration order.
    public static List copyOf(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
