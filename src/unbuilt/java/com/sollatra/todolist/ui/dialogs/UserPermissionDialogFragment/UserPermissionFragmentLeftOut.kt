// Left out of UserPermissionFragment.onViewCreated: registering the permission launcher there throws (the fragment is already created); it is registered where the property is declared.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ){
            }
