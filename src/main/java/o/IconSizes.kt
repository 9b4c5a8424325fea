package o

/** For its caller (o.NewFeaturesScreen): icon sizes, in dp. */
object IconSizes {
    fun navigationIcon(): Int = 24
}
