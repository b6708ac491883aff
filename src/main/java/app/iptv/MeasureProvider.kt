/*
 * Produces an observed value from a density lambda and a scope lambda.
 */
package app.iptv

interface MeasureProvider {
    fun provide(density: DensityLambda, scope: ScopeLambda): ObservedValue
}
