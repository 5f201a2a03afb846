package circus.robocalc.robochart;

/**
 * A negation: it contains one Expression, its operand, in the feature {@code exp}.
 */
public interface Neg extends Expression {
}
