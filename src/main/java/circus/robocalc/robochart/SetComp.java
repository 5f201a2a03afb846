package circus.robocalc.robochart;

/**
 * A set comprehension: it contains its Variables in {@code variables}, and one Expression each in
 * {@code predicate} and {@code expression}.
 */
public interface SetComp extends Expression {
}
