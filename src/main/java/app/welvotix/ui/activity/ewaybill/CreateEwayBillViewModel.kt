/*
 * Adds nothing of its own to BaseViewModel.
 */
package app.welvotix.ui.activity.ewaybill

import app.welvotix.ui.activity.BaseViewModel

class CreateEwayBillViewModel : BaseViewModel()
