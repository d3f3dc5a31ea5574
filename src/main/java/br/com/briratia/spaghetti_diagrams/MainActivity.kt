/*
 * Hosts the navigation graph inside a drawer layout and adapts the drawer to the signed-in user.
 * onCreate sets the binding before setupNavigation, because setup reads the binding's drawer and
 * navigation view. setupNavigation links the action bar, the drawer menu and the header to the nav
 * controller. UserViewModel supplies the Firebase user: a signed-in user unlocks the drawer and
 * starts an operator lookup by uid, and the operator's profile then decides which menu groups
 * become visible.
 */
package br.com.briratia.spaghetti_diagrams

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import br.com.briratia.spaghetti_diagrams.data.source.DefaultBannerRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.ActivityMainBinding
import br.com.briratia.spaghetti_diagrams.databinding.DrawerHeaderBinding
import com.google.firebase.auth.FirebaseAuth

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private val userViewModel: UserViewModel by viewModels {
        UserRegisterViewModelFactory(
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository(),
            DefaultBannerRepository()
        )
    }

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        setupNavigation()

        // Groups are only ever made visible here, never hidden. A "master" profile shows both the
        // master and company groups, "company" shows its own group, and "user" changes nothing.
        userViewModel.currentUserOperator.observe(this){
            it?.let {
                if(it.profile == "master"){
                    binding.navView.menu.setGroupVisible(R.id.group_menu_master, true)
                    binding.navView.menu.setGroupVisible(R.id.group_menu_company, true)
                }
                if(it.profile == "company"){
                    binding.navView.menu.setGroupVisible(R.id.group_menu_company, true)
                }
                if(it.profile == "user"){

                }
            }
        }
    }

    private fun setupNavigation(){
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // With the drawer layout set, the toolbar shows a drawer icon on top-level destinations.
        // The fallback returns false, so a failed up navigation lets onSupportNavigateUp fall
        // through to the super call.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener{
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.navView.setupWithNavController(navController)

        // The header is bound by hand, with this activity as its lifecycle owner, so that its
        // layout expressions follow the view model's live data.
        val headerView = binding.navView.getHeaderView(0)
        val headerBinding = DrawerHeaderBinding.bind(headerView)
        headerBinding.userViewModel = userViewModel
        headerBinding.lifecycleOwner = this

        // A null user locks the drawer closed. Any non-null user also starts the operator fetch
        // that feeds the profile observer in onCreate.
        userViewModel.currentUser.observe(this) { currentUser ->
            binding.drawerLayout.setDrawerLockMode(if(currentUser == null)
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            else DrawerLayout.LOCK_MODE_UNLOCKED)
            
            if(userViewModel.currentUser.value != null){
                userViewModel.getUserOperatorById(userViewModel.currentUser.value!!.uid)
            }
        }

        // This listener replaces the one installed by setupWithNavController, so only the ids
        // listed here act. Every selection closes the drawer and reports the item as handled.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when(menuItem.itemId){
                R.id.action_logout -> {
                    // Signing out finishes the activity rather than navigating elsewhere.
                    FirebaseAuth.getInstance().signOut()
                    finish()
                }
                R.id.userRegisterFragment -> {
                    navController.navigate(R.id.action_to_userRegisterFragment)
                }
                R.id.companyFragment -> {
                    navController.navigate(R.id.action_ieOptionFragment_to_companyFragment2)
                }
                R.id.statisticFragment -> {
                    navController.navigate(R.id.action_ieOptionFragment_to_statisticsFragment)
                }
            }

            binding.drawerLayout.close()
            true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // On a top-level destination this opens the drawer; otherwise it pops up the back stack.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

}
