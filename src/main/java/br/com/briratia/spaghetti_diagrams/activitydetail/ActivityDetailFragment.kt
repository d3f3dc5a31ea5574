/*
 * Shows one recorded operation: it loads the operation by the id from the navigation arguments,
 * draws each user's route on a Google map, fills a statistics list and a pie chart from per-user
 * route summaries, and can export everything as a semicolon-separated file through a share
 * chooser. The map arrives asynchronously in setupMapView and is stored on the view model, where
 * setupPolyLine later draws on it. setupPolyLine also rebuilds the view model's route-info list,
 * and the list adapter, pie chart and export all read that list, so it must run before them. The
 * accuracy slider stores its value in acurrancyRoutes and redraws the map and chart with it.
 */
package br.com.briratia.spaghetti_diagrams.activitydetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.RouteInfo
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.databinding.FragmentActivityDetailBinding
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

class ActivityDetailFragment : Fragment() {

    companion object {
        private const val TAG = "ActivityDetail" }
    private lateinit var binding: FragmentActivityDetailBinding
    private val args: ActivityDetailFragmentArgs by navArgs()
    private var currentFilePath: String? = null
    /**
     * Largest location accuracy value, in meters, a route point may have and still be drawn and
     * counted in distance and accuracy figures. It starts at 7 and is replaced by the slider
     * value.
     */
    private var acurrancyRoutes: Float = 7F //meters

    /**
     * Scoped to this fragment and built by ViewModelFactory with new instances of the three
     * default repositories.
     */
    private val model: ActivityDetailViewModel  by viewModels {
        ViewModelFactory(DefaultOperationRepository(),
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository())
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentActivityDetailBinding.inflate(layoutInflater)
        binding.model = model
        binding.lifecycleOwner = viewLifecycleOwner

        // Loading is only started here; the result arrives through model.operation, which
        // onViewCreated observes.
        model.fetchOperation(args.operationId)

        // The map is requested early so model.map is set before setupPolyLine needs it.
        setupMapView()

        return binding.root
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tapping a row opens the images screen for this operation and that row's user name; rows
        // whose user has no name do nothing.
        binding.statisticList.adapter = StatisticListAdapter {
                it.user.name?.let {
                val action =ActivityDetailFragmentDirections
                    .actionFragmentActivityDetailToImagesDetailActivity(args.operationId, it)
                    findNavController().navigate(action)
                }

        }


        // Only operations with at least one route point are drawn; with no routes the map, list
        // and chart stay empty.
        model.operation.observe(viewLifecycleOwner) {
            it?.let {
                if (it.routes.size > 0) {
                    setupPolyLine(it)
                            val adapter = binding.statisticList.adapter as StatisticListAdapter
                            // Read after setupPolyLine because that call is what fills
                            // routeInfoList.
                            adapter.submitList(model.routeInfoList.value)
                            plotChartPie(model.routeInfoList.value!!)
                }
            }
        }
        // The label formatter also acts as the change hook: each time a label is formatted, the
        // threshold is updated, the map is cleared and routes, route info and chart are rebuilt.
        // It expects operation and routeInfoList to already hold values.
        binding.acurrancySlider.setLabelFormatter { value: Float ->

            val formatter =
                NumberFormat.getIntegerInstance()
        // Allowing two fraction digits lets a value such as 7.5 be shown with its fraction instead
        // of as a whole number.
        formatter.maximumFractionDigits=2
        acurrancyRoutes = value
        // Old polylines and markers are removed first so redraws do not pile up on the map.
        model.map.clear()
                setupPolyLine(model.operation.value!!)
                plotChartPie(model.routeInfoList.value!!)
        // Rows are rebound so the list shows the route info just rebuilt.
        binding.statisticList.adapter?.notifyDataSetChanged()

        binding.accuracyLabel.text = "Accuracy: " + formatter.format(value.toDouble()) + " m"
        formatter.format(value.toDouble()) + " m"
        }

        binding.exportRoutesButton.setOnClickListener {
            dispatchSendCSVIntent()
        }


        binding.statisticMapDetailButton.setOnClickListener {
            // The button's icon and text name what the next tap will show. INVISIBLE hides the
            // chart but keeps its layout space.
            if (binding.pieChartLength.visibility== View.VISIBLE) {
                binding.pieChartLength.visibility = View.INVISIBLE
                binding.statisticMapDetailButton.icon = resources.getDrawable(R.drawable.pie_chart)
                binding.statisticMapDetailButton.text =resources.getText(R.string.action_button_statistics)
            }
            else
            {
                binding.pieChartLength.visibility = View.VISIBLE
                binding.statisticMapDetailButton.icon = resources.getDrawable(R.drawable.edit_location)
                binding.statisticMapDetailButton.text =resources.getText(R.string.map_routes)
            }


        }



    }

    private fun setupMapView() {
        // The cast expects R.id.map_fragment in the inflated layout to be a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync {
             model.map = it
        }
    }

    private fun setupPolyLine(operation:Operation) {

        // Route info is rebuilt from scratch on each call, so repeated slider changes do not
        // duplicate entries.
        model.clearRouteInfo()

        // For each user the code keeps points that pass the accuracy threshold, all timestamps,
        // and the accuracies of kept points. With threshold 7 and accuracies 3, 9 and 5, two
        // points are drawn, three timestamps are timed and the average accuracy is 4.0.
        operation.users.forEach { user ->

            val pointsOperator = operation.routes.filter { routeModel ->
                routeModel.user.uid == user.uid &&
                routeModel.location.accuracy <= acurrancyRoutes}
                .map { LatLng(it.location.latitude, it.location.longitude) }
            // Not filtered by accuracy, so elapsed time spans every point the user recorded.
            val timeOperator = operation.routes.filter {
                it.user.uid == user.uid }.map{it.dateTime}
            val accuracyOperator = operation.routes.filter { routeModel ->
                routeModel.user.uid == user.uid &&
                    routeModel.location.accuracy <= acurrancyRoutes}.map{it.location.accuracy}

            //Route Info
            val routeInfo = RouteInfo(user, user.getRouteUserColor(), model.calculateLineDistance(pointsOperator), model.calculateElapsedRouteTime(timeOperator), accuracyOperator.average(), model.calculateStandarDesviation( accuracyOperator))
            // One RouteInfo is added per user even when no point passes the filter; the average of
            // an empty Float list is NaN.
            model.addRouteInfo(routeInfo)

            // Users without kept points get route info but no polyline or marker.
            if (pointsOperator.isNotEmpty()) {
                val polyline: Polyline = model.map.addPolyline(PolylineOptions().width(15F).color(user.getRouteUserColor()))
                polyline.points = pointsOperator

                // marker at the operator's last position
                model.map.addMarker( MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.people_run))
                    .position(polyline.points[pointsOperator.size-1]).title("Operator").snippet(user.name))

                // Each drawn user moves the camera to their first point at zoom 18, so the last
                // user with points decides the final view.
                model.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                    polyline.points[0], 18F))
            }
        }
    }


    /**
     * One slice per route info, sized by pointsLength and labeled with the user name. Colors are
     * added in the same loop as entries, so each slice keeps the user's polyline color.
     */
    private fun plotChartPie( routeInfoList: ArrayList<RouteInfo>) {

        val pie: PieDataSet
        val pieEntries= ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        for (routeInfo in routeInfoList){
           pieEntries.add(  PieEntry(  routeInfo.pointsLength.toFloat(), routeInfo.user.name))
           colors.add(routeInfo.color)
        }

        pie= PieDataSet(pieEntries, "")

        pie.sliceSpace= 2F
        pie.colors=colors

        pie.valueTextSize = 8F
        pie.valueTextColor = Color.WHITE

        val data = PieData(pie)

        binding.pieChartLength.data= data

        binding.pieChartLength.invalidate()

        binding.pieChartLength.description.isEnabled = false

        val l = binding.pieChartLength.legend
        l.form = Legend.LegendForm.CIRCLE
        l.textSize = 8f
        l.formSize = 20F
        l.formToTextSpace = 2F
        l.isWordWrapEnabled = true



    }




    /**
     * Creates a file in the app-specific external Documents directory, named CSV_ plus a
     * timestamp, then a generated part, then .csv, and records its path in currentFilePath. If
     * storageDir is null, createTempFile uses the default temporary directory.
     */
    @Throws(IOException::class)
    private fun createCSVFile(): File {
        // Create an CSV file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        return File.createTempFile(
            "CSV_${timeStamp}_", /* prefix */
            ".csv", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the file path
            currentFilePath = absolutePath
        }
    }


    /**
     * Builds the export text: a header block, one row per route point, then a per-user summary
     * table. It expects operation, its leader and routeInfoList to be non-null.
     */
    private fun dispatchSendCSVIntent() {
        model.operation.let {
            //operation
            val nameActivity= it.value!!.nameActivity
            val dateStart = DateUtil.formatDate(it.value!!.dateTimeStart)
            val dateEnd = DateUtil.formatDate(it.value!!.dateTimeEnd)
            val operationLeader = it.value!!.leader!!.name
            val typeActivity= it.value!!.type
            var routes = ""
            //routeInfo
            var nameRouteInfo = ""

            // The header ends with the column names for the point rows that follow.
            val header =
                "Activity Details"+
                "\nName Activity: " + nameActivity +
                    "\nStart: " + dateStart +
                    "\nEnd: " + dateEnd +
                    "\nLeader: " + operationLeader +
                    "\nType Activity: "+ typeActivity +  "\n\n" +
                "DATE;NAME;LATITUDE;LONGITUDE;ACCURACY\n"

            // Every point is written, whatever the accuracy threshold. The user name is looked up
            // by uid; it stays empty if no user matches, and the last match wins if several do.
            it.value!!.routes.forEach(){ route ->
                var date = DateUtil.formatDate(route.dateTime)
                var name ="";

                it.value!!.users.forEach(){user ->
                    if(user.uid == route.user.uid)
                        name = user.name.toString()
                }

                var lat =  route.location.latitude
                var longi = route.location.longitude
                var accuracy = route.location.accuracy
                // Latitude, longitude and accuracy are each preceded by an apostrophe, and fields
                // are separated by semicolons.
                routes += date + ";" + name + ";'" + lat + ";'" + longi + ";'" + accuracy + "\n"
            }

            // Summary rows use the formatted values from the current route info, so they reflect
            // the slider threshold last applied.
            model.routeInfoList.value!!.forEach(){
                nameRouteInfo += it.user.name +
                        ";" + it.pointsLengthFormated +
                        ";" + it.elapsedTimeOperatorFormated +
                        ";" + it.pointsAverageFormated +
                        ";" + it.standardDesviationFormated + "\n"
            }


            // The share text and subject are always sent; the file is attached only if it was
            // created.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "!!! Congrats !!!\nLean Manufacturing Tool\nUse Spaghetti Diagram. Your Friend are using!.\n\nhttps://play.google.com/store/apps/details?id=br.com.briratia.spaghetti_diagrams")
                putExtra(Intent.EXTRA_SUBJECT,"VS Academy - Spaghetti Diagram - Statistic CSV File")
            }

            // An IOException while creating the file yields null, and the share goes ahead without
            // an attachment.
            val csvFile = try {
                createCSVFile()
            } catch (ex: IOException) {
                null
            }
            csvFile?.let { file ->
                val fw = FileWriter(file)
                val bw = BufferedWriter(fw)
                bw.write(header +
                    routes +
                        "\nNAME;DISTANCE;ELAPSED TIME;ACCURANCY AVG;ACCURANCY STD;\n" +
                        nameRouteInfo)
                //Close writer
                bw.flush()
                bw.close()

                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws. The read grant lets the receiving app open the URI.
                val csvURI: Uri = FileProvider.getUriForFile(requireActivity(), "com.example.android.fileprovider", file)

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, csvURI)
            }

            // The chooser is shown whether or not a file was attached.
            startActivity(
                Intent.createChooser(
                    intent,
                    resources.getText(R.string.send_to)
                )
            )
        }
    }

}
