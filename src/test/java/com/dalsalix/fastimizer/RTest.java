/*
 * Checks the generated resource id classes by reflection. The first test checks that app ids are
 * unique, start with 0x7f and give each type its own type byte. The second checks that styleable
 * index fields point at the right attr ids in both R classes. The third checks that each views R
 * field has an app R field of the same name and value.
 */
package com.dalsalix.fastimizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void appIdsAreDistinctWithOneTypeBytePerType() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and index fields rather than ids, so it is left out of
            // the id-byte checks.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", ids.add(id));
                // For 0x7f0b0001 the top byte is 0x7f, and bits 16 to 23 give type byte 0x0b.
                assertEquals(name + " is not a 0x7f id", 0x7f, id >>> 24);
                // The map is shared across all types, so a type byte that another type has already
                // claimed fails the check.
                String owner = typeOfByte.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
                assertTrue(name + " has the type byte of " + owner, owner == null || owner.equals(type.getSimpleName()));
            }
            // Since id >> 16 keeps both the 0x7f byte and the type byte, there must be exactly one
            // distinct value per type.
            assertEquals(type.getSimpleName() + " mixes type bytes", 1, ids.stream().map(id -> id >> 16).distinct().count());
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.dalsalix.views.R.class}) {
            Class<?> styleable = Class.forName(r.getName() + "$styleable");
            Class<?> attr = Class.forName(r.getName() + "$attr");
            int checked = 0;
            for (Field array : styleable.getFields()) {
                if (array.getType() != int[].class) {
                    continue;
                }
                int[] attrs = (int[]) array.get(null);
                for (Field index : styleable.getFields()) {
                    // For an array Foo, a field Foo_bar names attr bar, and its value is the
                    // position of that attr's id in the array.
                    if (index.getName().startsWith(array.getName() + "_")) {
                        String attrName = index.getName().substring(array.getName().length() + 1);
                        assertEquals(r.getName() + " " + index.getName(),
                                attr.getField(attrName).getInt(null), attrs[index.getInt(null)]);
                        checked++;
                    }
                }
            }
            // This stops the test from passing without checking anything when no index fields
            // match.
            assertTrue(r.getName() + " has no styleable index", checked > 0);
        }
    }

    @Test
    public void viewsIdsEqualTheAppIds() throws Exception {
        for (Class<?> type : com.dalsalix.views.R.class.getDeclaredClasses()) {
            // A views type with no same-named app class throws, which fails the test.
            Class<?> appType = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                Object app = appType.getField(field.getName()).get(null);
                // Arrays are compared by content, and the other fields are compared with equals on
                // their boxed values.
                if (field.getType() == int[].class) {
                    assertArrayEquals(name, (int[]) app, (int[]) field.get(null));
                } else {
                    assertEquals(name, app, field.get(null));
                }
            }
        }
    }
}
