/*
 * Computes a pair of types bounding a type that may contain captured types, with the captured
 * parts replaced. approximateCapturedType recurses through flexible bounds and through each type
 * argument, turning every argument into an interval of in and out types. substituteArguments then
 * turns each interval back into a projection to build the result types. The object holds no state.
 */
package unnamed

object TypeApproximator {

    /**
     * Approximates the captured types inside [type].
     * [TypeBounds.lower] is a subtype of the type to approximate.
     * [TypeBounds.upper] is a supertype of the type to approximate.
     */
    @JvmStatic
    fun approximateCapturedType(type: TypeModel): TypeBounds<TypeModel> {
        if (type.unwrap() is FlexibleTypeModel) {
            // flexible type: approximate both bounds and join the results
            val lowerApproximation = approximateCapturedType(lowerBoundOf(type))
            val upperApproximation = approximateCapturedType(upperBoundOf(type))

            // The lower result pairs the lower approximations of both bounds, and the upper result
            // pairs their upper approximations, so each result is again flexible.
            val lowerType = inheritAttributes(
                flexibleTypeOf(lowerBoundOf(lowerApproximation.lower), upperBoundOf(upperApproximation.lower)),
                type
            )
            val upperType = inheritAttributes(
                flexibleTypeOf(lowerBoundOf(lowerApproximation.upper), upperBoundOf(upperApproximation.upper)),
                type
            )

            return TypeBounds(lowerType, upperType)
        }

        val typeConstructor = type.typeConstructor()
        // A captured in T projection yields the interval from T to nullable top, and an out T
        // projection yields the interval from bottom to T, with the captured type's nullability
        // carried onto T and onto bottom.
        if (type.typeConstructor() is CapturedTypeModelConstructor) {
            val projection = (typeConstructor as CapturedTypeModelConstructor).projection()
            val projectedType = withNullability(projection.type, type.isMarkedNullable())
            return when (projection.projectionKind()) {
                TypeVariance.IN_VARIANCE -> TypeBounds(projectedType, builtInsOf(type).nullableTopType())
                TypeVariance.OUT_VARIANCE -> TypeBounds(
                    withNullability(builtInsOf(type).bottomType(), type.isMarkedNullable()),
                    projectedType
                )
                else -> failWith(projection, "Only nontrivial projections should have been captured, not: ")
            }
        }

        // Arguments are handled only when their count matches the constructor's parameters;
        // otherwise the type falls through unchanged.
        if (type.arguments().isNotEmpty() && type.arguments().size == typeConstructor.parameters.size) {
            val lowerArguments = ArrayList<TypeArgumentBounds>()
            val upperArguments = ArrayList<TypeArgumentBounds>()
            for ((argument, parameter) in type.arguments().zip(typeConstructor.parameters)) {
                val parameterVariance = parameter.variance()
                // A star projection always counts as out; any other argument combines the
                // parameter's declared variance with its use-site projection.
                val effectiveVariance =
                    if (argument.isStarProjection()) TypeVariance.OUT_VARIANCE
                    else TypeSubstitution.combineVariance(parameterVariance, argument.projectionKind())

                // Invariant keeps the argument type as both ends, in widens the out end to
                // nullable top, and out lowers the in end to bottom.
                val argumentBounds = when (effectiveVariance) {
                    TypeVariance.INVARIANT ->
                        TypeArgumentBounds(
                            parameter,
                            argument.type,
                            argument.type)
                    TypeVariance.IN_VARIANCE ->
                        TypeArgumentBounds(
                            parameter,
                            argument.type,
                            moduleOf(parameter).builtIns().nullableTopType())
                    TypeVariance.OUT_VARIANCE ->
                        TypeArgumentBounds(
                            parameter,
                            moduleOf(parameter).builtIns().bottomType(),
                            argument.type)
                }

                if (argument.isStarProjection()) {
                    // star projections are used as they are for both bounds
                    lowerArguments.add(argumentBounds)
                    // Star projections reach here with the out interval from bottom to the
                    // argument type, because their effective variance was forced to out.
                    upperArguments.add(argumentBounds)
                }
                else {
                    // otherwise both sides of the argument are approximated as well
                    val inApproximation = approximateCapturedType(argumentBounds.inType)
                    val outApproximation = approximateCapturedType(argumentBounds.outType)

                    val boundParameter = argumentBounds.parameter
                    // The lower argument takes the upper approximation of the in end and the lower
                    // approximation of the out end, giving the narrower interval; the upper
                    // argument takes the opposite ends, giving the wider one.
                    val argumentPair = TypeBounds(
                        TypeArgumentBounds(boundParameter, inApproximation.upper, outApproximation.lower),
                        TypeArgumentBounds(boundParameter, inApproximation.lower, outApproximation.upper)
                    )

                    lowerArguments.add(argumentPair.lower)
                    upperArguments.add(argumentPair.upper)
                }
            }

            // If any argument's in side is not a subtype of its out side, no single substitution is
            // guaranteed to be a subtype, so the lower bound falls back to bottom.
            val lowerType =
                if (lowerArguments.any { !TypeEquality.DEFAULT.isSubtypeOf(it.inType, it.outType) })
                    builtInsOf(type).bottomType()
                else
                    substituteArguments(type, lowerArguments)
            val upperType = substituteArguments(type, upperArguments)

            return TypeBounds(lowerType, upperType)
        }

        // A type that is neither flexible nor captured and has no argument list to process is its
        // own lower and upper bound.
        return TypeBounds(type, type)
    }

    /**
     * Turns each interval into a projection. Identical ends, or a declared-in parameter, give the
     * in type as the argument. A bottom in end gives an out projection of the out type. A nullable
     * Any out end gives an in projection of the in type. Any other interval gives an out
     * projection of the out type. In each case the projection is invariant when the parameter
     * already declares that variance. For example, the interval from bottom to String on an
     * invariant parameter gives out String, and on a declared-out parameter it gives plain String.
     */
    @JvmStatic
    fun substituteArguments(type: TypeModel, substitutions: ArrayList<TypeArgumentBounds>): TypeModel =
        replaceArguments(type, substitutions.map { argument ->
            val outType = argument.outType
            val inType = argument.inType
            val parameter = argument.parameter
            TypeEquality.DEFAULT.equalTypes(inType, outType)
            if (inType == outType || parameter.variance() == TypeVariance.IN_VARIANCE) {
                SimpleProjection(inType)
            }
            else {
                if (TypeChecks.isBottomType(inType) && parameter.variance() != TypeVariance.IN_VARIANCE) {
                    SimpleProjection(if (TypeVariance.OUT_VARIANCE == parameter.variance()) TypeVariance.INVARIANT else TypeVariance.OUT_VARIANCE, outType)
                }
                else {
                    if (TypeChecks.isAnyType(outType) && outType.isMarkedNullable())
                        SimpleProjection(if (TypeVariance.IN_VARIANCE == parameter.variance()) TypeVariance.INVARIANT else TypeVariance.IN_VARIANCE, inType)
                    else
                        SimpleProjection(if (TypeVariance.OUT_VARIANCE == parameter.variance()) TypeVariance.INVARIANT else TypeVariance.OUT_VARIANCE, outType)
                }
            }
        })
}
