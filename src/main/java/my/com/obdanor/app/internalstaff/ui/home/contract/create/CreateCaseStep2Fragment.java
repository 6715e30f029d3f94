/*
 * Runs the second step of a case form. The step holds the customer ID, name, contact, operator and
 * race-other text fields, three reference spinners, a working-in-Singapore radio pair, and four
 * photo slots for the IC and licence, front and back. onViewCreated wires the views, restores
 * photos from the shared SendContractCaseModel and queues background jobs for the three reference
 * lists. Job results come back through EventBus on the main thread and are used only when their
 * hash code matches hashId; they fill the spinners, the customer fields or the photo paths. The
 * host calls setCaseModel first. validateCaseModel then writes the views into that model, and
 * isFormComplete checks what was stored.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.ApplicationFormBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDownloadFileRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetCustomerBasicDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.CustomerUser;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.CustomerIdentityTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.CustomerRaceTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetCustomerBasicModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.ContractCaseUtil;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.EasyImage;

import org.joda.time.DateTime;

public class CreateCaseStep2Fragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Computed once when the instance is built. Every job this fragment queues carries it, and
	 * every event handler compares against it, so results meant for another fragment instance are
	 * ignored.
	 */
	private final int hashId = hashCode();

	/**
	 * Set in onCreateView. Almost every method reads views through it, so they must run only after
	 * the view exists.
	 */
	ApplicationFormBaseBinding binding;

	//region State String
	String icFrontPath;
	/**
	 * These fields and icFrontPath above hold the local file paths of the four photo slots. Null
	 * or empty means the slot has no local image: its delete button is hidden and
	 * validateCaseModel rejects a non-draft save.
	 */
	String icBackPath;
	String licenseFrontPath;
	String licenseBackPath;


	/**
	 * onClick sets exactly one of these to true each time it opens the image chooser, recording
	 * which slot the picked image is for.
	 */
	boolean pickingIcFront;
	boolean pickingIcBack;
	boolean pickingLicenseFront;
	boolean pickingLicenseBack;
	//endregion
	PublicReferenceObject selectedRace;
	/**
	 * These selections and selectedRace are null until something is chosen. buildCaseModel then
	 * keeps the earlier ID, and validateCaseModel treats null as missing.
	 */
	PublicReferenceObject selectedNationality;
	PublicReferenceObject selectedIdentityType;
	private PublicReferenceAdapter raceAdapter;
	private PublicReferenceAdapter nationalityAdapter;
	private PublicReferenceAdapter identityAdapter;
	/**
	 * These lists mirror the spinner contents, with the "please select" placeholder at index 0.
	 * The index loops that restore or apply selections search these lists, so their order must
	 * match what the adapters show.
	 */
	ArrayList<PublicReferenceObject> nationalities;
	ArrayList<PublicReferenceObject> identityTypes;
	ArrayList<PublicReferenceObject> races;

	/**
	 * Only the identity adapter reads this flag; the nationality and race adapters are given true
	 * directly.
	 */
	private boolean showExtra = true;
	/**
	 * Starts empty, so loadCustomerData sends nothing until the ID differs from the last one
	 * requested.
	 */
	private String lastCustomerId = "";

	/**
	 * Shared with the host through setCaseModel. Delete clicks, downloaded-file events and
	 * buildCaseModel dereference it without a null check.
	 */
	private SendContractCaseModel caseModel;

	/**
	 * The Bundle is empty. The case model is not passed through arguments and must be set with
	 * setCaseModel.
	 */
	public static CreateCaseStep2Fragment newInstance() {
		Bundle args = new Bundle();

		CreateCaseStep2Fragment fragment = new CreateCaseStep2Fragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands hashId to BaseFragment, so the base class knows which request hash belongs to this
		// fragment.
		this.requestHashCode = hashId;
		// The null checks keep any lists that already exist on this instance instead of replacing
		// them.
		if (identityTypes == null) {
			identityTypes  = new ArrayList<>();
		}
		if (nationalities == null) {
			nationalities = new ArrayList<>();
		}
		if (races == null) {
			races = new ArrayList<>();
		}
		// Registration lasts until onDestroy, so events can arrive while the view is gone.
		// Handlers that touch binding assume the view is present.
		EventBus.getDefault().register(this);
	}

	/**
	 * Requires caseModel to be set. The existing form object is reused, so anything this method
	 * does not set, such as the uploaded file objects, is kept. A null selection leaves the
	 * earlier ID unchanged.
	 */
	private SendContractCaseModel buildCaseModel() {
		CaseFormObject formData = new CaseFormObject();
		if (caseModel.getSTAFF_FORM_DATA() != null) {
			formData = caseModel.getSTAFF_FORM_DATA();
		}

		if (selectedIdentityType != null) {
			formData.setCUST_IDENITY_TYPE(selectedIdentityType.getID());
		}
		if (selectedNationality != null) {
			formData.setCUST_NATIONALITY(selectedNationality.getID());
		}
		if (selectedRace != null) {
			formData.setCUST_RACE(selectedRace.getID());
		}
		// Text fields are always overwritten, even with empty strings, unlike the spinner IDs
		// above.
		formData.setCUST_ID_NO(binding.idInput.getText().toString());
		formData.setCUST_NAME(binding.customerNameInput.getText().toString());
		formData.setCUST_WORKING_IN_SINGAPORE(binding.workingInSingaporeRadio.isChecked() ? "Y" : "N");
		formData.setCELLPHONE(binding.customerContactInput.getText().toString());
		// Photo paths are copied as they are, so a slot cleared to "" or never set to a path is
		// stored that way.
		formData.setImageICFrontPath(icFrontPath);
		formData.setImageICBackPath(icBackPath);
		formData.setImageLicenseFrontPath(licenseFrontPath);
		formData.setImageLicenseBackPath(licenseBackPath);

		formData.setOP_ID_NO(binding.operatorIcInput.getText().toString());
		formData.setOP_NAME(binding.operatorNameInput.getText().toString());
		formData.setCUST_RACE_OTHER(binding.raceOtherInput.getText().toString());

		caseModel.setSTAFF_FORM_DATA(formData);

		return caseModel;
	}

	private void setupIdentitySpinner() {
		// Built on the identityTypes list that onEventGetPublicReferenceList fills later. At this
		// point it may be empty.
		identityAdapter = new PublicReferenceAdapter(context, 0, identityTypes);
		identityAdapter.setShowExtra(showExtra);
		binding.customerTypeSpinner.setAdapter(identityAdapter);
		binding.customerTypeSpinner.setOnItemSelectedListener(new FinancialTypeItemListener(this));

		// Making the spinner focusable in touch mode and clicking it when it gains focus opens the
		// dropdown as soon as focus moves onto it, for example from the keyboard's next action.
		binding.customerTypeSpinner.setFocusable(true);
		binding.customerTypeSpinner.setFocusableInTouchMode(true);
		binding.customerTypeSpinner.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				v.performClick();
			}
		});
	}

	private void setupNationalitySpinner() {
		nationalityAdapter = new PublicReferenceAdapter(context, 0, nationalities);
		nationalityAdapter.setShowExtra(true);
		binding.nationalitySpinner.setAdapter(nationalityAdapter);
		binding.nationalitySpinner.setOnItemSelectedListener(new ReferenceItemListener(this));

		binding.nationalitySpinner.setFocusable(true);
		binding.nationalitySpinner.setFocusableInTouchMode(true);
		binding.nationalitySpinner.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				v.performClick();
			}
		});
	}

    /**
     * Runs from onViewCreated right after the reference jobs are queued. On a fresh fragment the
     * spinner lists are still empty, so the three loops match nothing; restoreSpinnerSelections
     * repeats them once all lists arrive.
     */
    private void fillFieldsFromCase() {
        if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null) {
            CaseFormObject formData = caseModel.getSTAFF_FORM_DATA();
            // Only non-empty saved values are written, so a blank field in the model never clears
            // text already in a view.
            if (!TextUtils.isEmpty(formData.getCUST_RACE_OTHER())) {
                binding.raceOtherInput.setText(formData.getCUST_RACE_OTHER());
            }

            if (!TextUtils.isEmpty(formData.getCUST_NAME())) {
                binding.customerNameInput.setText(formData.getCUST_NAME());
            }

            if (!TextUtils.isEmpty(formData.getCUST_ID_NO())) {
                binding.idInput.setText(formData.getCUST_ID_NO());
            }

            if (!TextUtils.isEmpty(formData.getCELLPHONE())) {
                binding.customerContactInput.setText(formData.getCELLPHONE());
            }

            if (!TextUtils.isEmpty(formData.getOP_ID_NO())) {
                binding.operatorIcInput.setText(formData.getOP_ID_NO());
            }

            if (!TextUtils.isEmpty(formData.getOP_NAME())) {
                binding.operatorNameInput.setText(formData.getOP_NAME());
            }

            if (identityTypes != null && !TextUtils.isEmpty(formData.getCUST_IDENITY_TYPE())) {
                // The loop starts at 1 to skip the placeholder at index 0, which has no ID set.
                for (int i = 1; i < identityTypes.size(); i++) {
                    if (identityTypes.get(i).getID().equals(formData.getCUST_IDENITY_TYPE())) {
                        binding.customerTypeSpinner.setSelection(i);
                        break;
                    }
                }
            }

            if (nationalities != null && !TextUtils.isEmpty(formData.getCUST_NATIONALITY())) {
                for (int i = 1; i < nationalities.size(); i++) {
                    if (nationalities.get(i).getID().equals(formData.getCUST_NATIONALITY())) {
                        binding.nationalitySpinner.setSelection(i);
                        break;
                    }
                }
            }

            if (races != null && !TextUtils.isEmpty(formData.getCUST_RACE())) {
                for (int i = 1; i < races.size(); i++) {
                    if (races.get(i).getID().equals(formData.getCUST_RACE())) {
                        binding.raceSpinner.setSelection(i);
                        break;
                    }
                }
            }
            // Any value other than "Y" checks notWorkingInSingaporeRadio, so "N" and unknown
            // values look the same.
            if (!TextUtils.isEmpty(formData.getCUST_WORKING_IN_SINGAPORE())) {
                if (formData.getCUST_WORKING_IN_SINGAPORE().equals("Y")) {
                    binding.workingInSingaporeRadio.setChecked(true);
                    binding.notWorkingInSingaporeRadio.setChecked(false);
                } else {
                    binding.workingInSingaporeRadio.setChecked(false);
                    binding.notWorkingInSingaporeRadio.setChecked(true);
                }

            }
        }
    }

	/**
	 * Each delete button shows only while its slot has a local path.
	 */
	final void updatePhotoVisibility() {
		//region Update logic for the showing removing button

		if (!TextUtils.isEmpty(icFrontPath)) {
			binding.deleteIcFrontButton.setVisibility(View.VISIBLE);
		} else {
			binding.deleteIcFrontButton.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(icBackPath)) {
			binding.deleteIcBackButton.setVisibility(View.VISIBLE);
		} else {
			binding.deleteIcBackButton.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(licenseFrontPath)) {
			binding.deleteLicenseFrontButton.setVisibility(View.VISIBLE);
		} else {
			binding.deleteLicenseFrontButton.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(licenseBackPath)) {
			binding.deleteLicenseBackButton.setVisibility(View.VISIBLE);
		} else {
			binding.deleteLicenseBackButton.setVisibility(View.GONE);
		}

		//endregion

	}

	/**
	 * Called once the race, identity and nationality lists are all non-empty, to apply the model's
	 * saved IDs to the spinners. Each loop starts at 1 to skip the placeholder, and an ID that is
	 * missing from the list leaves the spinner unchanged.
	 */
	private void restoreSpinnerSelections() {
		if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null) {
			if (identityTypes != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE())) {
				for (int i = 1; i < identityTypes.size(); i++) {
					if (identityTypes.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE())) {
						binding.customerTypeSpinner.setSelection(i);
						break;
					}
				}
			}

			if (nationalities != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_NATIONALITY())) {
				for (int i = 1; i < nationalities.size(); i++) {
					if (nationalities.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_NATIONALITY())) {
						binding.nationalitySpinner.setSelection(i);
						break;
					}
				}
			}
			if (races != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_RACE())) {
				for (int i = 1; i < races.size(); i++) {
					if (races.get(i).getID().equals(caseModel.getSTAFF_FORM_DATA().getCUST_RACE())) {
						binding.raceSpinner.setSelection(i);
						break;
					}
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Unregistering here pairs with the registration in onCreate; without it the bus would
		// keep this fragment alive and keep delivering events to it.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// Every click, including taps on the loading overlay and the delete buttons, first looks
		// up the customer for the current ID. loadCustomerData skips the request when the ID is
		// unchanged.
		loadCustomerData(binding.idInput.getText().toString().trim());

		if (view == binding.uploadIcFrontButton || view == binding.icFrontImage) {
			// If either camera or storage access is missing, both are requested with request code
			// 0 and the click ends. onRequestPermissionsResult only calls super, so the user must
			// tap again after granting.
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
				return;
			}


			// The chooser opens first and the slot flags are set right after. The result arrives
			// later in onActivityResult, after this method has returned.
			EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
			pickingIcFront = true;
			pickingIcBack = false;
			pickingLicenseFront = false;
			pickingLicenseBack = false;
		} else if (view == binding.uploadIcBackButton || view == binding.icBackImage) {
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
				return;
			}
			EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
			pickingIcFront = false;
			pickingIcBack = true;
			pickingLicenseFront = false;
			pickingLicenseBack = false;

		} else if (view == binding.uploadLicenseFrontButton || view == binding.licenseFrontImage) {
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
				return;
			}
			EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
			pickingIcFront = false;
			pickingIcBack = false;
			pickingLicenseFront = true;
			pickingLicenseBack = false;


		} else if (view == binding.uploadLicenseBackButton || view == binding.licenseBackImage) {
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
				return;
			}
			EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
			pickingIcFront = false;
			pickingIcBack = false;
			pickingLicenseFront = false;
			pickingLicenseBack = true;


		} else if (view == binding.deleteIcFrontButton) {
			// Clearing the path hides the delete button and makes validateCaseModel fail for this
			// slot. Nulling the uploaded file object also makes isFormComplete fail until a new
			// image is chosen.
			icFrontPath = "";
			binding.icFrontImage.setImageResource(0);
			binding.icFrontImage.setVisibility(View.GONE);
			binding.deleteIcFrontButton.setVisibility(View.GONE);
			if (caseModel.getSTAFF_FORM_DATA() != null) {
				caseModel.getSTAFF_FORM_DATA().setIcFront(null);
			}

		} else if (view == binding.deleteIcBackButton) {
			icBackPath = "";
			binding.icBackImage.setImageResource(0);
			binding.icBackImage.setVisibility(View.GONE);
			binding.deleteIcBackButton.setVisibility(View.GONE);
			if (caseModel.getSTAFF_FORM_DATA() != null) {
				caseModel.getSTAFF_FORM_DATA().setIcBack(null);
			}

		} else if (view == binding.deleteLicenseFrontButton) {
			licenseFrontPath = "";
			binding.licenseFrontImage.setImageResource(0);
			binding.licenseFrontImage.setVisibility(View.GONE);
			binding.deleteLicenseFrontButton.setVisibility(View.GONE);
			if (caseModel.getSTAFF_FORM_DATA() != null) {
				caseModel.getSTAFF_FORM_DATA().setLicenseFront(null);
			}

		} else if (view == binding.deleteLicenseBackButton) {
			licenseBackPath = "";
			binding.licenseBackImage.setImageResource(0);
			binding.licenseBackImage.setVisibility(View.GONE);
			binding.deleteLicenseBackButton.setVisibility(View.GONE);
			if (caseModel.getSTAFF_FORM_DATA() != null) {
				caseModel.getSTAFF_FORM_DATA().setLicenseBack(null);
			}
		}
	}


	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onEventGetPublicReferenceList(final ConstantEvent.onGetPublicReferenceObjectEvent event) {
		// Events carrying another hash belong to other instances and are ignored.
		if (event.getHashCode() == this.hashId) {
			// The first entry of every list is the "please select" placeholder
			PublicReferenceObject reference = new PublicReferenceObject();
			// Only the name is set, so the placeholder's ID stays unset. The spinner loops either
			// start past index 0 or skip entries with an empty ID because of this.
			reference.setNME(getString(R.string.spinner_select));

			// A reference type that matches none of the three cases changes nothing, but the
			// completeness check below still runs.
			switch (PublicReferenceTypeEnum.convertFromString(event.getPostModel().getREF_TYPE())) {
				case CUSTOMER_TYPE:
					// Both the field list and the adapter are rebuilt in the same order:
					// placeholder, then the event's items. This keeps positions found in the list
					// valid as spinner positions.
					identityTypes.clear();
					identityTypes.add(reference);
					identityTypes.addAll(event.getList());

					identityAdapter.clear();
					identityAdapter.add(reference);
					identityAdapter.addAll(event.getList());
					break;
				case NATIONALITY_TYPE:
					nationalities.clear();
					nationalities.add(reference);
					nationalities.addAll(event.getList());

					nationalityAdapter.clear();
					nationalityAdapter.add(reference);
					nationalityAdapter.addAll(event.getList());

					break;
				case RACE_TYPE:
					races.clear();
					races.add(reference);
					races.addAll(event.getList());

					raceAdapter.clear();
					raceAdapter.add(reference);
					raceAdapter.addAll(event.getList());

					break;
			}

			// Each list gains at least its placeholder when its response arrives, so this is true
			// only after all three types have come back at least once. The overlay then fades and
			// the saved selections are applied.
			if (!races.isEmpty() && !identityTypes.isEmpty() && !nationalities.isEmpty()) {
				binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
				restoreSpinnerSelections();
			}
		}
	}

	@Subscribe (threadMode = ThreadMode.MAIN)
	public void onEventGetSearchUserList(final ContractCaseEvent.onGetCustomerDataEvent event) {
		// A null customer, for example an ID that finds no record, leaves the form untouched.
		if (event.getHashCode() == this.hashId && event.getCustomerUser() != null) {
			CustomerUser customerUser = event.getCustomerUser();
			applyCustomerUser(customerUser);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFileDownloadedEvent(final ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
		if (event.getHashCode() == this.hashId) {
			// The file type decides which slot receives the downloaded path. Any other type only
			// triggers the visibility update and image load below.
			switch (FileTypeEnum.convert(event.getModel().getFileData().getFILE_TYPE())) {
				case CUSTOMER_IC_FRONT:
					// The path is stored on the slot and also as the file's temp local path. A
					// later onViewCreated can then load the cached file instead of downloading it
					// again.
					icFrontPath = event.getModel().getPath();
					if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcFront() != null && caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData() != null) {
						caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData().setTempLocalFilePath(event.getModel().getPath());
					}
					break;
				case CUSTOMER_IC_BACK:
					icBackPath = event.getModel().getPath();
					if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcBack() != null && caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData() != null) {
						caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData().setTempLocalFilePath(event.getModel().getPath());
					}
					break;
				case DRIVING_FRONT:
					licenseFrontPath = event.getModel().getPath();
					if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData() != null) {
						caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().setTempLocalFilePath(event.getModel().getPath());
					}
					break;
				case DRIVING_BACK:
					licenseBackPath = event.getModel().getPath();
					if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData() != null) {
						caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().setTempLocalFilePath(event.getModel().getPath());
					}
					break;
			}

			updatePhotoVisibility();

			// All four image views are passed along with the file data, the same way onViewCreated
			// loads cached files.
			ContractCaseUtil.loadImage(getContext(), event.getModel().getFileData(), event.getModel().getPath(), binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, false);
		}

	}

	/**
	 * A lighter check than validateCaseModel: only a non-empty ID text and a chosen identity type
	 * are needed.
	 */
	public boolean hasRequiredFields() {
		return binding != null && binding.idInput != null && !TextUtils.isEmpty(binding.idInput.getText().toString()) && selectedIdentityType != null;
	}

	/**
	 * Reads the form data stored in caseModel, not the live views, so it reflects the state as of
	 * the last buildCaseModel call. Each photo slot passes with either an uploaded file object or
	 * a local path. Identity type "A" needs no operator fields, and race "4" needs the race-other
	 * text. The equals calls are reached only after the same values were found non-empty, so they
	 * cannot hit null.
	 */
	public boolean isFormComplete() {
		return caseModel != null && caseModel.getSTAFF_FORM_DATA() != null
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_NATIONALITY())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_ID_NO())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_NAME())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_WORKING_IN_SINGAPORE())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_RACE())
				&& !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCELLPHONE())
				&& (caseModel.getSTAFF_FORM_DATA().getIcFront() != null || !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageICFrontPath()))
				&& (caseModel.getSTAFF_FORM_DATA().getIcBack() != null || !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageICBackPath()))
				&& (caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null || !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageLicenseFrontPath()))
				&& (caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null || !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageLicenseBackPath()))
				&& (caseModel.getSTAFF_FORM_DATA().getCUST_IDENITY_TYPE().equals("A") || (!TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getOP_ID_NO()) && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getOP_NAME())))
				&& (!caseModel.getSTAFF_FORM_DATA().getCUST_RACE().equals("4") || !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getCUST_RACE_OTHER()));
	}

	public void setupRaceSpinner() {
		// Same spinner setup as the other two, except the item listener class differs.
		raceAdapter = new PublicReferenceAdapter(context, 0, races);
		raceAdapter.setShowExtra(true);
		binding.raceSpinner.setAdapter(raceAdapter);
		binding.raceSpinner.setOnItemSelectedListener(new RaceItemListener(this));

		binding.raceSpinner.setFocusable(true);
		binding.raceSpinner.setFocusableInTouchMode(true);
		binding.raceSpinner.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				v.performClick();
			}
		});
	}

	/**
	 * A draft save skips every check and returns the built model. Otherwise it returns the model
	 * only when all checks pass, and on failure it returns null after marking the problems.
	 * Whitespace-only IDs and phone numbers count as empty because they are trimmed; the name and
	 * operator fields are not trimmed.
	 */
	public SendContractCaseModel validateCaseModel(boolean isSaveToDraft) {
		// With no identity type chosen, isIndividual is false, so the operator fields become
		// required and are flagged below.
		boolean isIndividual = selectedIdentityType != null && CustomerIdentityTypeEnum.convertFromString(selectedIdentityType.getID()) == CustomerIdentityTypeEnum.INDIVIDUAL;
		boolean isOtherRace = selectedRace != null && CustomerRaceTypeEnum.convertFromString(selectedRace.getID()) == CustomerRaceTypeEnum.OTHER;

		String customerIc = binding.idInput.getText().toString().trim();
		String customerName = binding.customerNameInput.getText().toString();
		String customerPhone = binding.customerContactInput.getText().toString().trim();
		String operatorName = binding.operatorNameInput.getText().toString();
		String operatorIc = binding.operatorIcInput.getText().toString();
		String raceOther = binding.raceOtherInput.getText().toString();

		if (isSaveToDraft ||
				(!TextUtils.isEmpty(customerIc) && !TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(customerPhone)
						&& !TextUtils.isEmpty(icFrontPath) && !TextUtils.isEmpty(icBackPath) && !TextUtils.isEmpty(licenseFrontPath) && !TextUtils.isEmpty(licenseBackPath)
						&& (binding.workingInSingaporeRadio.isChecked() || binding.notWorkingInSingaporeRadio.isChecked()) && (selectedIdentityType != null) && (selectedNationality != null) && (selectedRace != null)
						&& (isIndividual || (!isIndividual && !TextUtils.isEmpty(operatorName) && !TextUtils.isEmpty(operatorIc)))
						&& (!isOtherRace || (isOtherRace && !TextUtils.isEmpty(raceOther))))) {
			// Relies on caseModel having been set through setCaseModel.
			return buildCaseModel();
		} else {

			// Inline errors are set on every empty text field at once, so the user sees all of
			// them together.
			if (!isIndividual && TextUtils.isEmpty(operatorIc)) {
				binding.operatorIcInput.setError(getString(R.string.warning_operator_ic_empty));
			}

			if (!isIndividual && TextUtils.isEmpty(operatorName)) {
				binding.operatorNameInput.setError(getString(R.string.warning_operator_name_empty));
			}

			if (isOtherRace && TextUtils.isEmpty(raceOther)) {
				binding.raceOtherInput.setError(getString(R.string.warning_race_other_empty));
			}

			if (TextUtils.isEmpty(customerIc)) {
				binding.idInput.setError(getString(R.string.warning_customer_ic_empty));
			}

			if (TextUtils.isEmpty(customerName)) {
				binding.customerNameInput.setError(getString(R.string.warning_customer_name_empty));
			}

			if (TextUtils.isEmpty(customerPhone)) {
				binding.customerContactInput.setError(getString(R.string.warning_customer_contact_empty));
			}

			// The dialog shows only the first missing item, checked in this order: IC photos,
			// licence photos, working radio, identity type, nationality, race. With all photos
			// present and only race missing, the race message is shown. When only text fields
			// fail, the inline errors appear and no dialog opens.
			String errorMessage = "";
			if (TextUtils.isEmpty(icFrontPath) || TextUtils.isEmpty(icBackPath)) {
				errorMessage = getString(R.string.warning_customer_ic_photo_empty);
			} else if (TextUtils.isEmpty(licenseFrontPath) || TextUtils.isEmpty(licenseBackPath)) {
				errorMessage = getString(R.string.warning_customer_license_photo_empty);
			} else if (!binding.workingInSingaporeRadio.isChecked() && !binding.notWorkingInSingaporeRadio.isChecked()) {
				errorMessage = getString(R.string.warning_working_sg);
			} else if (selectedIdentityType == null) {
				errorMessage = getString(R.string.warning_customer_type_empty);
			} else if (selectedNationality == null) {
				errorMessage = getString(R.string.warning_customer_nationality_empty);
			} else if (selectedRace == null) {
				errorMessage = getString(R.string.warning_customer_race_empty);
			}
			if (!TextUtils.isEmpty(errorMessage)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(errorMessage);
				builder.setPositiveButton(R.string.label_ok, null);
				builder.create().show();
			}
		}
		return null;
	}

	/**
	 * Returns this so the call can be chained onto newInstance.
	 */
	public CreateCaseStep2Fragment setCaseModel(SendContractCaseModel caseModel) {
		this.caseModel = caseModel;

		return this;
	}

	private void loadCustomerData(String customerIc) {
		// Sends a request only when the ID differs from the last one requested. For example,
		// entering "123" and leaving the field sends one request, and a photo tap afterwards sends
		// none. Clearing the field after a lookup does send a request with an empty ID.
		if (!customerIc.equals(lastCustomerId)) {
			lastCustomerId = customerIc;
			MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetCustomerBasicDataRetrofitJob(new PostGetCustomerBasicModel(customerIc), this.hashId));
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case_step2, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapters must exist before the reference jobs are queued below, because the event
		// handler fills them directly and assumes they are there.
		setupRaceSpinner();
		setupNationalitySpinner();
		setupIdentitySpinner();

		//region Setup On Click Listeners
		binding.uploadIcBackButton.setOnClickListener(this);
		binding.uploadIcFrontButton.setOnClickListener(this);
		binding.uploadLicenseBackButton.setOnClickListener(this);
		binding.uploadLicenseFrontButton.setOnClickListener(this);
		binding.icBackImage.setOnClickListener(this);
		binding.icFrontImage.setOnClickListener(this);
		binding.licenseBackImage.setOnClickListener(this);
		binding.licenseFrontImage.setOnClickListener(this);
		// The loading overlay gets a click listener so it takes taps while visible; onClick has no
		// branch for it apart from the customer lookup every click runs.
		binding.loadingLayout.setOnClickListener(this);
		binding.deleteIcBackButton.setOnClickListener(this);
		binding.deleteIcFrontButton.setOnClickListener(this);
		binding.deleteLicenseBackButton.setOnClickListener(this);
		binding.deleteLicenseFrontButton.setOnClickListener(this);
		//endregion

		binding.loadingLayout.setVisibility(View.VISIBLE);

		// A local path already held by this instance wins. Otherwise, if the model carries an
		// uploaded file, a placeholder is shown and the file is loaded from its cached temp path
		// or downloaded; the download result arrives in onFileDownloadedEvent. The same rule
		// repeats for each of the four slots.
		if (!TextUtils.isEmpty(icFrontPath)) {
			ImagePhotoUtil.loadImage(getContext(), icFrontPath, binding.icFrontImage);
		} else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcFront() != null) {
			binding.icFrontImage.setVisibility(View.VISIBLE);
			binding.icFrontImage.setImageResource(R.drawable.image_placeholder);
			CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData();
			if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
				icFrontPath = fileData.getTempLocalFilePath();
				ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(), binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, false);
			} else {
				downloadFile(fileData);
			}
		}

		if (!TextUtils.isEmpty(icBackPath)) {
			ImagePhotoUtil.loadImage(getContext(), icBackPath, binding.icBackImage);
		} else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcBack() != null) {
			binding.icBackImage.setVisibility(View.VISIBLE);
			binding.icBackImage.setImageResource(R.drawable.image_placeholder);
			CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData();
			if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
				icBackPath = fileData.getTempLocalFilePath();
				ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(), binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, false);
			} else {
				downloadFile(fileData);
			}
		}

		if (!TextUtils.isEmpty(licenseFrontPath)) {
			ImagePhotoUtil.loadImage(getContext(), licenseFrontPath, binding.licenseFrontImage);
		} else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null) {
			binding.licenseFrontImage.setVisibility(View.VISIBLE);
			binding.licenseFrontImage.setImageResource(R.drawable.image_placeholder);
			CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData();
			if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
				licenseFrontPath = fileData.getTempLocalFilePath();
				ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(), binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, false);
			} else {
				downloadFile(fileData);
			}
		}

		if (!TextUtils.isEmpty(licenseBackPath)) {
			ImagePhotoUtil.loadImage(getContext(), licenseBackPath, binding.licenseBackImage);
		} else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null) {
			binding.licenseBackImage.setVisibility(View.VISIBLE);
			binding.licenseBackImage.setImageResource(R.drawable.image_placeholder);
			CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData();
			if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
				licenseBackPath = fileData.getTempLocalFilePath();
				ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(), binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, false);
			} else {
				downloadFile(fileData);
			}
		}

		// Runs after the four slots have their paths, so each delete button matches what was
		// restored.
		updatePhotoVisibility();
		// The three reference lists are fetched separately, and the overlay shown above stays
		// until all of them have arrived or an error hides it.
		MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(new PostGetPublicReferenceModel(PublicReferenceTypeEnum.CUSTOMER_TYPE.getType()), this.hashId));
		MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(new PostGetPublicReferenceModel(PublicReferenceTypeEnum.NATIONALITY_TYPE.getType()), this.hashId));
		MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(new PostGetPublicReferenceModel(PublicReferenceTypeEnum.RACE_TYPE.getType()), this.hashId));

        fillFieldsFromCase();

        binding.idInput.setFocusable(true);
        binding.idInput.requestFocus();


		// Leaving the ID field triggers a customer lookup, which loadCustomerData skips when the
		// ID has not changed.
		binding.idInput.setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus) {
				loadCustomerData(binding.idInput.getText().toString().trim());
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(final int permissionCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(permissionCode, permissions, grantResults);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// EasyImage reads the chooser result and hands it to PhotoPickerCallback2, which gets this
		// fragment to work with.
		EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new PhotoPickerCallback2(this));
	}

	@Override
	protected void showServerError(final ErrorEvent.onServerErrorEvent event) {
		super.showServerError(event);
		// Hides the overlay on a failed request so the form is not blocked while a reference list
		// is missing.
		binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
	}

	@Override
	protected void showThrowableError(final ErrorEvent.onThrowableEvent event) {
		super.showThrowableError(event);
		binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getActivity(), binding.loadingLayout, true));
	}

	/**
	 * Queues a download of an uploaded file into the app's private files directory; the result
	 * comes back as a file-downloaded event tagged with hashId.
	 */
	private void downloadFile(final CaseDetailFileData fileData) {
		String cacheDirectoryPath = context.getFilesDir() + File.separator + "AcmeCache";

		if (!new File(cacheDirectoryPath).exists()) {
			new File(cacheDirectoryPath).mkdirs();
		}

		// The name is the current time in milliseconds, then the file type, an underscore and the
		// original name. For example, time 5000, type "T" and name "a.jpg" give "5000T_a.jpg", so
		// repeated downloads of one file do not overwrite each other.
		String filePath = cacheDirectoryPath + File.separator + new DateTime().getMillis() + fileData.getFILE_TYPE() + "_" + fileData.getFILE_NAME();

		MyApplication.getInstance().getJobManager().addJobInBackground(new PostDownloadFileRetrofitJob(new PostGetFileModel(fileData, filePath), this.hashId));
	}

	/**
	 * Only non-empty values overwrite the form, and each overwritten field also has its error
	 * cleared. The spinner loops start at 0 but skip entries with an empty ID, which passes over
	 * the placeholder.
	 */
	public void applyCustomerUser(final CustomerUser customerUser) {
		if (!TextUtils.isEmpty(customerUser.getCUST_ID())) {
			binding.idInput.setError(null);
			binding.idInput.setText(customerUser.getCUST_ID());
		}

		if (!TextUtils.isEmpty(customerUser.getCUST_PHONE())) {
			binding.customerContactInput.setError(null);
			binding.customerContactInput.setText(customerUser.getCUST_PHONE());
		}

		if (!TextUtils.isEmpty(customerUser.getCUST_NAME())) {
			binding.customerNameInput.setError(null);
			binding.customerNameInput.setText(customerUser.getCUST_NAME());
		}

		if (!TextUtils.isEmpty(customerUser.getOP_ID())) {
			binding.operatorIcInput.setError(null);
			binding.operatorIcInput.setText(customerUser.getOP_ID());
		}

		if (!TextUtils.isEmpty(customerUser.getOP_NAME())) {
			binding.operatorNameInput.setError(null);
			binding.operatorNameInput.setText(customerUser.getOP_NAME());
		}

		if (!TextUtils.isEmpty(customerUser.getRACE_OTHER())) {
			binding.raceOtherInput.setError(null);
			binding.raceOtherInput.setText(customerUser.getRACE_OTHER());
		}

		// Any value other than "Y" selects the not-working radio.
		if (!TextUtils.isEmpty(customerUser.getWORK_IN_S())) {
			if (customerUser.getWORK_IN_S().equals("Y")) {
				binding.workingInSingaporeRadio.setChecked(true);
				binding.notWorkingInSingaporeRadio.setChecked(false);
			} else {
				binding.workingInSingaporeRadio.setChecked(false);
				binding.notWorkingInSingaporeRadio.setChecked(true);
			}
		}

		// If the lists have not arrived yet, nothing matches and the spinner keeps its current
		// choice.
		if (races != null && !TextUtils.isEmpty(customerUser.getRACE())) {
			for (int i = 0; i < races.size(); i++) {
				if (!TextUtils.isEmpty(races.get(i).getID()) && races.get(i).getID().equals(customerUser.getRACE())) {
					binding.raceSpinner.setSelection(i);
					break;
				}
			}
		}

		if (nationalities != null && !TextUtils.isEmpty(customerUser.getCUST_NATIONALITY())) {
			for (int i = 0; i < nationalities.size(); i++) {
				if (!TextUtils.isEmpty(nationalities.get(i).getID()) && nationalities.get(i).getID().equals(customerUser.getCUST_NATIONALITY())) {
					binding.nationalitySpinner.setSelection(i);
					break;
				}
			}
		}

		if (identityTypes != null && !TextUtils.isEmpty(customerUser.getCUST_IDENTITY_TYPE())) {
			for (int i = 0; i < identityTypes.size(); i++) {
				if (!TextUtils.isEmpty(identityTypes.get(i).getID()) && identityTypes.get(i).getID().equals(customerUser.getCUST_IDENTITY_TYPE())) {
					binding.customerTypeSpinner.setSelection(i);
					break;
				}
			}
		}
	}
}
