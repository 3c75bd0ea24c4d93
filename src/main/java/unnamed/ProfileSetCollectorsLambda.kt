package unnamed

import android.app.ProgressDialog

/**
 * Suspends for as long as the flow is collected, passing each emission to a ProfileStateCollector.
 */
suspend fun ProfileSetCollectorsLambda(f: ThirdTabFragment,dialog:ProgressDialog) = f.viewModel.e.k.collect(ProfileStateCollector(dialog, f))
