// Stand-ins for the Material pieces that a toggleable card's restart block (ComposableContentLambda) holds and hands on:
// its orientation, elevation, border, interaction source and indication, none of which the stand-in's card draws.
package unnamed

interface OrientationSpec

interface ElevationSpec

interface BorderSpec

interface InteractionSpec

interface IndicationSpec
