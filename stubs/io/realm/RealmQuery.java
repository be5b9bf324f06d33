// Stand-in for Realm Java (io.realm): the queries the app runs. Conditions are joined with AND; a field name may
// follow links with dots ("category.id"), and a null link matches no condition.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<Comparator<Object>> order = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /** The fields a dotted name passes through; an unknown name is an error, as in Realm. */
    private List<Field> path(String fieldName) {
        List<Field> fields = new ArrayList<>();
        Class<?> current = clazz;
        for (String part : fieldName.split("\\.")) {
            Field found = null;
            if (current != null) {
                for (Field field : Realm.fieldsOf(current)) {
                    if (field.getName().equals(part)) {
                        found = field;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                        + clazz.getSimpleName() + "'.");
            }
            fields.add(found);
            current = RealmObject.class.isAssignableFrom(found.getType()) ? found.getType() : null;
        }
        return fields;
    }

    private static Object read(List<Field> path, Object object) {
        Object value = object;
        for (Field field : path) {
            if (value == null) {
                return null;
            }
            try {
                value = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        List<Field> path = path(fieldName);
        conditions.add(object -> test.test(read(path, object)));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return where(fieldName, v -> v == null || value == null ? v == value : v.equals(value) || (v instanceof Number
                && value instanceof Number && compare(v, value) == 0));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Here every letter is lowered with Locale.ROOT, whereas Realm's case-insensitive matching
        // covers only Latin-1 characters.
        return where(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && value != null && compare(v, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && value != null && compare(v, value) > 0);
    }

    /** Both ends are included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return where(fieldName, v -> v != null && from != null && to != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    /** Conditions are always joined with AND, so this only reads well. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        List<Field> path = path(fieldName);
        Comparator<Object> comparator = (a, b) -> {
            Object x = read(path, a);
            Object y = read(path, b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return compare(x, y);
        };
        order.add(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return this;
    }

    /** Runs the query now. */
    List<E> evaluate() {
        List<E> result = new ArrayList<>();
        for (E object : store.all(clazz)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(object);
            }
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            result.sort(order.get(i));
        }
        return result;
    }

    RealmStore store() {
        return store;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> result = evaluate();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    @Override
    public String toString() {
        return "RealmQuery(" + Objects.toString(clazz.getSimpleName()) + ")";
    }
}
